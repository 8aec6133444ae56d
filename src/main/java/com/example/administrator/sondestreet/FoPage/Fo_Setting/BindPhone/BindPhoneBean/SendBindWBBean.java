/*
 * Carries a wb_openid and a bind name, both set only by the constructor and never exposed through
 * a getter.
 */
package com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone.BindPhoneBean;

public class SendBindWBBean {
    private String wb_openid;
    private String bind_name;

    public SendBindWBBean(String wb_openid, String bind_name) {
        this.wb_openid = wb_openid;
        this.bind_name = bind_name;
    }
}
