/*
 * Carries a user id and a start offset as one request payload, and has no getters for either
 * field.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.Fof_Vp_All.XiangCe.XcBean;

public class SendXcBean
{

    private String userid;
    private int start;

    public SendXcBean(String userid, int start)
    {
        this.userid = userid;
        this.start = start;
    }

    /**
     * The start field keeps its default value of 0 here.
     */
    public SendXcBean(String userid)
    {
        this.userid = userid;
    }

    public SendXcBean() {}
}
