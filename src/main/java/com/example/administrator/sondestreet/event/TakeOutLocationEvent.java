package com.example.administrator.sondestreet.event;

public class TakeOutLocationEvent {

    private String id;

    public String getId() {
        return id;
    }
}
