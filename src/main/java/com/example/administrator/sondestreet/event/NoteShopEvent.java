/*
 * Holds a String coll and an int position; unlike the position/coll events, the constructor takes
 * coll first, so argument order matters when building one.
 */
package com.example.administrator.sondestreet.event;

public class NoteShopEvent {
    private String coll;
    private int position;

    public NoteShopEvent(String coll, int position) {
        this.coll = coll;
        this.position = position;
    }

    public String getColl() {
        return coll;
    }

    public void setColl(String coll) {
        this.coll = coll;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
