/*
 * Carries an integer type and a boolean viewAnim, both given to the only constructor, so every
 * instance starts with both values set explicitly.
 */
package com.example.administrator.sondestreet.event;

public class EventBusHomeListRefer {

    private int type;
    private boolean viewAnim;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isViewAnim() {
        return viewAnim;
    }

    public void setViewAnim(boolean viewAnim) {
        this.viewAnim = viewAnim;
    }

    public EventBusHomeListRefer(int type, boolean viewAnim) {
        this.type = type;
        this.viewAnim = viewAnim;
    }
}
