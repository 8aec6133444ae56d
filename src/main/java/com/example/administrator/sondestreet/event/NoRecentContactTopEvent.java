/*
 * Immutable message that carries one id string, set once and read by getId.
 */
package com.example.administrator.sondestreet.event;

public class NoRecentContactTopEvent {

    private String id;

    public NoRecentContactTopEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
