/*
 * Holds a position and an int coll, both set by the constructor and each replaceable through a
 * setter, with no checks on either value.
 */
package com.example.administrator.sondestreet.event;

public class NoteRecommendSCEvent {
    private int position;
    private int coll;

    public NoteRecommendSCEvent(int position, int coll) {
        this.position = position;
        this.coll = coll;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getColl() {
        return coll;
    }

    public void setColl(int coll) {
        this.coll = coll;
    }
}
