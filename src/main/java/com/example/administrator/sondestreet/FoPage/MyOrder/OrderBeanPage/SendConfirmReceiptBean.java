/*
 * Carries one _id string, set only by the constructor and with no getters or setters.
 */
package com.example.administrator.sondestreet.FoPage.MyOrder.OrderBeanPage;

public class SendConfirmReceiptBean {
    public SendConfirmReceiptBean(String _id) {
        this._id = _id;
    }

    private String _id;
}
