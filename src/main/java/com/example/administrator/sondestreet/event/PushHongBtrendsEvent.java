/*
 * Wraps one string given at construction; setStr returns this, so a new value can be chained.
 */
package com.example.administrator.sondestreet.event;

public class PushHongBtrendsEvent {

    private String str;

    public PushHongBtrendsEvent(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }

    public PushHongBtrendsEvent setStr(String str) {
        this.str = str;
        return this;
    }
}
