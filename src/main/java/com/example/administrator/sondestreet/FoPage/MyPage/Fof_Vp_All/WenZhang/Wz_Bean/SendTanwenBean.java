/*
 * Carries a userid and an int start that are set only by the constructors; the one-argument form
 * leaves userid null.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.WenZhang.Wz_Bean;

public class SendTanwenBean {

    private String userid;
    private int start;

    public SendTanwenBean(String userid, int start) {
        this.userid = userid;
        this.start = start;
    }

    public SendTanwenBean(int start) {
        this.start = start;
    }
}
