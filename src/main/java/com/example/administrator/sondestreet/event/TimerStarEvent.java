/*
 * Immutable message that carries an on flag, set once and read through isOn.
 */
package com.example.administrator.sondestreet.event;

public class TimerStarEvent {

    private boolean on;

    public TimerStarEvent(boolean on) {
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }
}
