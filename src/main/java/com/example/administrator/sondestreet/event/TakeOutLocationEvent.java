/*
 * Immutable message that carries one id string, set once and read through getId.
 */
package com.example.administrator.sondestreet.event;

public class TakeOutLocationEvent {

    private String id;

    public TakeOutLocationEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
