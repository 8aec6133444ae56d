/*
 * Same two-int shape as the activity variant: isOk, then pub, each with a plain getter and setter
 * and no validation.
 */
package com.example.administrator.sondestreet.event;

/**
 * 发布页面
 */
public class PublishToEven {
    private int isOk;
    private int pub;

    public PublishToEven(int isOk, int pub) {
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
