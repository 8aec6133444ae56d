/*
 * Immutable message that carries an int index, set once and read through getIndex.
 */
package com.example.administrator.sondestreet.event;

public class JumpMallEvent {

    private int index;

    public JumpMallEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
