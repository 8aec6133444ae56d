/*
 * Carries one integer area value set in the constructor; setArea returns this for chained updates.
 */
package com.example.administrator.sondestreet.event;

/**
 * 接受修改的地区
 */

public class ChangeUpArea {
    public ChangeUpArea(int area) {
        this.area = area;
    }

    private int area;

    public int getArea() {
        return area;
    }

    public ChangeUpArea setArea(int area) {
        this.area = area;
        return this;

    }
}
