/*
 * Immutable message that holds a pushValue string set at construction; it has no getter.
 */
package com.example.administrator.sondestreet.event;

public class ShopEvent {

    private String pushValue;

    public ShopEvent(String pushValue) {
        this.pushValue = pushValue;
    }
}
