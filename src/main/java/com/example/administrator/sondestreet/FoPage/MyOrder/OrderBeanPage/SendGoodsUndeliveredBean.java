/*
 * Carries an int status and an _id string, both given to the constructor, with no getters or
 * setters.
 */
package com.example.administrator.sondestreet.FoPage.MyOrder.OrderBeanPage;

public class SendGoodsUndeliveredBean {

    private int status;
    private String _id;

    /**
     * Prints status bare and _id in quotes.
     */
    @Override
    public String toString() {
        return "SendGoodsUndeliveredBean{" +
                "status=" + status +
                ", _id='" + _id + '\'' +
                '}';
    }

    public SendGoodsUndeliveredBean(int status, String _id) {
        this.status = status;
        this._id = _id;
    }
}
