/*
 * Pairs tel and code strings, which are assigned only in the constructor and have no getters.
 */
package com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone.BindPhoneBean;

public class SendBindTel {
    private String tel;
    private String code;

    public SendBindTel(String tel, String code) {
        this.tel = tel;
        this.code = code;
    }
}
