/*
 * Carries a userid and an int start that are set only by the constructor and have no accessors in
 * this class.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.WenZhang.Wz_Bean;

public class SendFindShopBtrensListBean {

    private String userid;
    private int start;

    public SendFindShopBtrensListBean(String userid, int start) {
        this.userid = userid;
        this.start = start;
    }
}
