/*
 * Message object that exposes a user id through a read-only getter.
 */
package com.example.administrator.sondestreet.event;

public class AddBlackEvent {

    private String userId;

    public String getUserId() {
        return userId;
    }
}
