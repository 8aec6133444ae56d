/*
 * Models a reply with just an int status and a message, both read through getters only.
 */
package com.example.administrator.sondestreet.MinutelyPage.MinutelyBean;

public class GetPraiseBean {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
