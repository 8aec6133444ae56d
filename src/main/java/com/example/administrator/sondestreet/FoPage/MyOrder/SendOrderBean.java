/*
 * Carries one public _id string, set through the constructor. toString prints it as
 * SendOrderBean{_id='…'}.
 */
package com.example.administrator.sondestreet.FoPage.MyOrder;

public class SendOrderBean {
    public String _id;

    public SendOrderBean(String _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        return "SendOrderBean{" +
                "_id='" + _id + '\'' +
                '}';
    }
}
