/*
 * Carries out_trade_no and userid strings, both given to the constructor and never changed
 * afterward, since the class has no setters.
 */
package com.example.administrator.sondestreet.FoPage.MyOrder.OrderBeanPage;

public class SendVerifyReFundBean {

    private String out_trade_no;
    private String userid;

    /**
     * Puts both fields in single quotes, so a null argument shows as 'null'.
     */
    @Override
    public String toString() {
        return "SendVerifyReFundBean{" +
                "out_trade_no='" + out_trade_no + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }

    public SendVerifyReFundBean(String out_trade_no, String userid) {
        this.out_trade_no = out_trade_no;
        this.userid = userid;
    }

}
