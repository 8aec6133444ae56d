package com.example.administrator.sondestreet.event;

public class NoteMainSeeEvent {

    private int position;

    public int getPosition() {
        return position;
    }
}
