/*
 * Holds the parameters of a payment request (an integer amount, shop id, pay type, remark and an
 * optional voucher id) and prints them through toString.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.transfer_accounts.bean;

public class SendtheOtherPaysBean {
    /*
    * sum:參數類型Int型
    * shopId：店鋪id
    * pay_type：支付方式
    * openid：open_id
    * mark：備注
    * voucher：代金券id
    *
    * */
    private int sums;
    private String shop_id;
    private String pay_type;
    private String openid;
    private String mark;
    private String voucher;
    //构造器1，没有代金券

    public SendtheOtherPaysBean(int sums, String shop_id, String pay_type, String mark) {
        this.sums = sums;
        this.shop_id = shop_id;
        this.pay_type = pay_type;
        this.mark = mark;
    }
    //构造器2代金券
    public SendtheOtherPaysBean(int sums, String shop_id, String pay_type, String mark, String voucher) {
        this.sums = sums;
        this.voucher = voucher;
        this.shop_id = shop_id;
        this.pay_type = pay_type;
        this.mark = mark;
    }

    @Override
    public String toString() {
        return "SendtheOtherPaysBean{" +
                "sums=" + sums +
                ", shop_id='" + shop_id + '\'' +
                ", pay_type='" + pay_type + '\'' +
                ", openid='" + openid + '\'' +
                ", mark='" + mark + '\'' +
                '}';
    }
}
