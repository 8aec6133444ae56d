/*
 * Carries one user id string, set at construction and replaceable through its setter; no check is
 * made on null or empty values.
 */
package com.example.administrator.sondestreet.event;

/**
 * 添加好友的id
 */

public class AddFriendBean {
    private  String  byuserid;

    public String getByuserid() {
        return byuserid;
    }

    public void setByuserid(String byuserid) {
        this.byuserid = byuserid;
    }

    public AddFriendBean(String  byuserid) {
        this.byuserid = byuserid;
    }

}
