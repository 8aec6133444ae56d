/*
 * Message object that holds a pushValue string given at construction; it has no getter.
 */
package com.example.administrator.sondestreet.event;

public class ChangeSePageShowEvent {

    private String pushValue;

    public ChangeSePageShowEvent(String pushValue) {
        this.pushValue = pushValue;
    }
}
