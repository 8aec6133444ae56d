/*
 * Carries a single read-only code string; nothing in this class assigns it.
 */
package com.example.administrator.sondestreet.MyView.JgPage.bean;

public class AcceptReceiveOrderEvent {

    private String code;

    public String getCode() {
        return code;
    }
}
