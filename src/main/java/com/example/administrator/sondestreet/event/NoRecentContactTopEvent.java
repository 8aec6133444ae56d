package com.example.administrator.sondestreet.event;

public class NoRecentContactTopEvent {

    private String id;

    public String getId() {
        return id;
    }
}
