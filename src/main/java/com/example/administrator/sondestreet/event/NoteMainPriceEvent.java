/*
 * Pairs a position with an int named praice; both come from the constructor, the setters overwrite
 * them, and neither value is checked for range or sign.
 */
package com.example.administrator.sondestreet.event;

public class NoteMainPriceEvent {
    private int position;
    private int praice;

    public NoteMainPriceEvent(int position, int praice) {
        this.position = position;
        this.praice = praice;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPraice() {
        return praice;
    }

    public void setPraice(int praice) {
        this.praice = praice;
    }
}
