/*
 * Carries a dist_type and an _id, both set only by the constructor; the class has no accessors.
 */
package com.example.administrator.sondestreet.FoPage.MyOrder.OrderBeanPage;

public class SendDeliverGoodsBean {
    public SendDeliverGoodsBean(String dist_type, String _id) {
        this.dist_type = dist_type;
        this._id = _id;
    }

    private String dist_type;
    private String _id;
}
