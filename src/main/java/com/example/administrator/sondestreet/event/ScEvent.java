/*
 * Immutable message that pairs an sc string with a list position; the constructor sets both, and
 * each has a getter.
 */
package com.example.administrator.sondestreet.event;

public class ScEvent {

    private String sc;
    private int position;

    public ScEvent(String sc, int position) {
        this.sc = sc;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public String getSc() {
        return sc;
    }
}
