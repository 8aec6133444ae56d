/*
 * Immutable message that carries one boolean show flag, read back through isShow.
 */
package com.example.administrator.sondestreet.event;

public class MineDotEvent {

    private boolean show;

    public MineDotEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
