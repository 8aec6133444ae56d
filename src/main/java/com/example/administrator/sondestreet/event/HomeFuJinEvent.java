/*
 * Immutable message that carries one string, set at construction, with no getter.
 */
package com.example.administrator.sondestreet.event;

public class HomeFuJinEvent {

    private String str;

    public HomeFuJinEvent(String str) {
        this.str = str;
    }
}
