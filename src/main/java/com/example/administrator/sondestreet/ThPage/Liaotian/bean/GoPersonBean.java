/*
 * An int role and a userid, both read-only.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class GoPersonBean {

    private int role;
    private String userid;

    public int getRole() {
        return role;
    }

    public String getUserid() {
        return userid;
    }
}
