/*
 * Reply carrying only a status int and a message String, both read-only. The message is null when
 * absent.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

public class GetpraiseComRepBean {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
