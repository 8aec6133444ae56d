/*
 * Carries a QQ openid and a bind name, both set only by the constructor and never exposed through
 * a getter.
 */
package com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone.BindPhoneBean;

public class SendBindQQBean {
    private String qq_openid;
    private String bind_name;

    public SendBindQQBean(String qq_openid, String bind_name) {
        this.qq_openid = qq_openid;
        this.bind_name = bind_name;
    }
}
