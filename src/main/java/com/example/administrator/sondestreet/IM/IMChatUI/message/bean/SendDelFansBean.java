/*
 * Wraps one byuserid string, set by the constructor, with no accessors.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

public class SendDelFansBean {
    public SendDelFansBean(String byuserid) {
        this.byuserid = byuserid;
    }

    private String byuserid;

}
