/*
 * Carries one integer count, given to the constructor or set later through setCounts.
 */
package com.example.administrator.sondestreet.event;

/**
 * 消息个数改变接收者--MainActivity
 *
 */

public class CountRedNumberEvent {
    private int count;
    public int getCount() {
        return count;
    }
    public void setCounts(int count) {
        this.count = count;
    }

    public CountRedNumberEvent(int count){
        this.count=count;
    }

    /**
     * Leaves count at 0 until setCounts is called.
     */
    public CountRedNumberEvent(){}
}
