package com.example.administrator.sondestreet.event;

public class NotifyRecentContactsEvent {

    private String id;

    public String getId() {
        return id;
    }
}
