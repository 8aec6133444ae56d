/*
 * Holds a user id and an int start value, both set only by the constructor; toString prints them
 * as SendFindListToShopBean{userid='…', start=…}.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.Shops.Shop_Bean;

public class SendFindListToShopBean {
    private String userid;
    private int start;

    @Override
    public String toString() {
        return "SendFindListToShopBean{" +
                "userid='" + userid + '\'' +
                ", start=" + start +
                '}';
    }

    public SendFindListToShopBean(String userid, int start) {
        this.userid = userid;
        this.start = start;
    }
}
