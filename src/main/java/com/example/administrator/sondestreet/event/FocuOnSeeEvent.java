/*
 * Immutable message that carries one int position, set by its constructor.
 */
package com.example.administrator.sondestreet.event;

public class FocuOnSeeEvent {

    private int position;

    public FocuOnSeeEvent(int position) {
        this.position = position;
    }
}
