/*
 * Holds an int start and a user id; the single-argument constructor sets only start and leaves
 * userid null.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.Shops.Shop_Bean;

public class SendShopBean {
    private int start;
    private String userid;

    public SendShopBean(String userid, int start) {
        this.userid = userid;
        this.start = start;
    }

    public SendShopBean(int start) {
        this.start = start;
    }
}
