/*
 * Carries five strings that can only be set through the constructor, in the order _id, byuid,
 * tabs, slevel, conts. The class has no getters.
 */
package com.example.administrator.sondestreet.FoPage.MyOrder.OrderBeanPage;

public class SendEvaluateBean {

    private String _id;
    private String byuid;
    private String tabs;
    private String slevel;
    private String conts;

    /**
     * Prints all five fields in quotes, so null arguments show as 'null'.
     */
    @Override
    public String toString() {
        return "SendEvaluateBean{" +
                "_id='" + _id + '\'' +
                ", byuid='" + byuid + '\'' +
                ", tabs='" + tabs + '\'' +
                ", slevel='" + slevel + '\'' +
                ", conts='" + conts + '\'' +
                '}';
    }

    public SendEvaluateBean(String _id, String byuid, String tabs, String slevel, String conts) {
        this._id = _id;
        this.byuid = byuid;
        this.tabs = tabs;
        this.slevel = slevel;
        this.conts = conts;
    }
}
