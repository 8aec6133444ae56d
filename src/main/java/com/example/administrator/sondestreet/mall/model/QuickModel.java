/*
 * Reply with an int status, a message and an obj payload that is a plain String rather than a
 * nested object.
 */
package com.example.administrator.sondestreet.mall.model;

public class QuickModel {

    private int status;
    private String obj;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }
}
