package com.example.administrator.sondestreet.event;

public class TimerStarEvent {

    private boolean on;

    public boolean isOn() {
        return on;
    }
}
