/*
 * Holds two ints, isOk and pub, in that constructor order; neither value is checked, and each has
 * a plain getter and setter.
 */
package com.example.administrator.sondestreet.event;

/**
 * 发布活动页面
 */
public class PublishToActivityEven {
    private int isOk;
    private int pub;

    public PublishToActivityEven(int isOk, int pub) {
        this.isOk = isOk;
        this.pub = pub;
    }

    public int getPub() {
        return pub;
    }

    public void setPub(int pub) {
        this.pub = pub;
    }

    public int getIsOk() {
        return isOk;
    }

    public void setIsOk(int isOk) {
        this.isOk = isOk;
    }
}
