/*
 * Carries one byuserid value, set by the constructor and never changed, with no accessors.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean;

public class SendblockFansByUidBean {
    private String byuserid;
    public SendblockFansByUidBean(String byuserid) {
        this.byuserid = byuserid;
    }
}
