/*
 * Message that exposes one int position through a read-only getter.
 */
package com.example.administrator.sondestreet.event;

public class FocuOnShopGzEvent {

    private int position;

    public int getPosition() {
        return position;
    }
}
