/*
 * Carries one integer, dotNum, set at construction; setDotNum returns this so a value can be
 * changed and passed on in one expression.
 */
package com.example.administrator.sondestreet.event;

/**
 * 动态页面--是否有新的粉丝动态的数量
 * dotNum=0，表示没有新的粉丝动态
 * dotNum=1，表示有新的粉丝动态
 */

public class Fan_btrendsEven {
    //  是否有新的粉丝动态
    private int dotNum;

    public Fan_btrendsEven(int dotNum) {
        this.dotNum = dotNum;
    }

    public int getDotNum() {
        return dotNum;
    }

    public Fan_btrendsEven setDotNum(int dotNum) {
        this.dotNum = dotNum;
        return this;
    }
}
