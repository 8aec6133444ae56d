/*
 * Immutable message of a user id and an int role; only the user id has a getter.
 */
package com.example.administrator.sondestreet.event;

public class GoPersonEvent {

    private String userid;
    private int role;

    public GoPersonEvent(String userid, int role) {
        this.userid = userid;
        this.role = role;
    }

    public String getUserid() {
        return userid;
    }
}
