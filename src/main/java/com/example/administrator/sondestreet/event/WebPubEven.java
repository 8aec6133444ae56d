/*
 * Immutable message that holds one int type set at construction; it has no getter.
 */
package com.example.administrator.sondestreet.event;

public class WebPubEven {

    private int type;

    public WebPubEven(int type) {
        this.type = type;
    }
}
