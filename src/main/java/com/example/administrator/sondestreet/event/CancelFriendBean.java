/*
 * Carries one user id string, set at construction and replaceable through its setter; neither path
 * checks for null or empty values.
 */
package com.example.administrator.sondestreet.event;

/**
 * 取消好友的id
 */

public class CancelFriendBean {
    private  String  byuserid;

    public String getByuserid() {
        return byuserid;
    }

    public void setByuserid(String byuserid) {
        this.byuserid = byuserid;
    }

    public CancelFriendBean(String byuserid) {
        this.byuserid = byuserid;
    }

}
