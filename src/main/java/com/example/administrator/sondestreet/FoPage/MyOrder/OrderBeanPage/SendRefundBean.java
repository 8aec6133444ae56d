/*
 * Carries one out_trade_no string, set only by the constructor.
 */
package com.example.administrator.sondestreet.FoPage.MyOrder.OrderBeanPage;

public class SendRefundBean {
    public SendRefundBean(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    private String out_trade_no;

}
