/*
 * Message object that carries a count string, fixed when it is constructed.
 */
package com.example.administrator.sondestreet.event;

public class AdmirePayEvent {

    private String count;

    public AdmirePayEvent(String count) {
        this.count = count;
    }
}
