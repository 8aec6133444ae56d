/*
 * Immutable message that pairs a list position with a state int and has no getters.
 */
package com.example.administrator.sondestreet.event;

public class Collect {

    private int position;
    private int state;

    public Collect(int position, int state) {
        this.position = position;
        this.state = state;
    }
}
