/*
 * Read-only holder for a status code and a message; both keep their defaults until filled.
 */
package com.example.administrator.sondestreet.HomePage.Focus.bean;

public class AddFansBean {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
