/*
 * Holds a status code and a message string from a reply, read-only through two getters, with 0 and
 * null when unset.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

public class GetDelFansBean {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
