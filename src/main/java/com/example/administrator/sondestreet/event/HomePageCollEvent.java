/*
 * Carries two integers, a list position and a coll value, both set in the constructor; nothing
 * checks that position falls within any list's bounds.
 */
package com.example.administrator.sondestreet.event;

/**
 * 我的空间页面和我的信号页面收藏状态改变
 *
 */

public class HomePageCollEvent {

    private int position;
    private int coll;

    public HomePageCollEvent(int position, int coll) {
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
