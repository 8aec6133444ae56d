/*
 * Immutable message that pairs an int type with an id string; only the id has a getter.
 */
package com.example.administrator.sondestreet.event;

public class NotifyRecentContactsEvent {

    private int type;
    private String id;

    public NotifyRecentContactsEvent(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
