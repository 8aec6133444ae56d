/*
 * Wraps a single integer, isTodayFirst, passed in at construction; the class itself gives the
 * value no range or checks.
 */
package com.example.administrator.sondestreet.event;

public class AddPoint {
    private int isTodayFirst;

    public AddPoint(int isTodayFirst) {
        this.isTodayFirst = isTodayFirst;
    }

    public int getIsTodayFirst() {
        return isTodayFirst;
    }

    public void setIsTodayFirst(int isTodayFirst) {
        this.isTodayFirst = isTodayFirst;
    }
}
