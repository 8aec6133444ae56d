/*
 * Pairs aoid with a bind name; both are set only by the constructor and have no getters.
 */
package com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone.BindPhoneBean;

public class SendBindWXBean {
    private String aoid;
    private String bind_name;

    public SendBindWXBean(String aoid, String bind_name) {
        this.aoid = aoid;
        this.bind_name = bind_name;
    }
}
