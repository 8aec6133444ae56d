package com.example.administrator.sondestreet.event;

public class ScEvent {

    private int position;
    private String sc;

    public int getPosition() {
        return position;
    }

    public String getSc() {
        return sc;
    }
}
