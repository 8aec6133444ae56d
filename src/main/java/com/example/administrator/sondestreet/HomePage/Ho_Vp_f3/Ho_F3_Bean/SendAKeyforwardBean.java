/*
 * Bundles _id, discount_price, price and root_see into one object fixed by the constructor; it has
 * no getters or setters.
 */
package com.example.administrator.sondestreet.HomePage.Ho_Vp_f3.Ho_F3_Bean;

public class SendAKeyforwardBean {
    private String _id;
    private double discount_price;
    private double price;

    public SendAKeyforwardBean(String id, double discount_price, double price, int root_see) {
        this._id = id;
        this.discount_price = discount_price;
        this.price = price;
        this.root_see = root_see;
    }

    private int root_see;
}
