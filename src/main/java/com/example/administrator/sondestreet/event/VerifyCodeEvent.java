/*
 * Immutable message that holds a time string set at construction; it has no getter.
 */
package com.example.administrator.sondestreet.event;

public class VerifyCodeEvent {

    private String time;

    public VerifyCodeEvent(String time) {
        this.time = time;
    }
}
