/*
 * Immutable message that carries a text msg, set once and read by getMsg.
 */
package com.example.administrator.sondestreet.event;

public class MainEvent {

    private String msg;

    public MainEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
