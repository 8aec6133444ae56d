/*
 * Immutable message that carries one int position, set at construction and read through
 * getPosition.
 */
package com.example.administrator.sondestreet.event;

public class NoteMainSeeEvent {

    private int position;

    public NoteMainSeeEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
