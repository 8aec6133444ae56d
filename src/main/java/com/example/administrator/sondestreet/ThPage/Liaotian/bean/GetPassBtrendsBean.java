/*
 * Carries a note_id and a tanjie_msg, both Strings with getters only.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class GetPassBtrendsBean {

    private String note_id;
    private String tanjie_msg;

    public String getNote_id() {
        return note_id;
    }

    public String getTanjie_msg() {
        return tanjie_msg;
    }
}
