/*
 * Read-only reply whose obj is a String rather than an object or number; only reflection can fill
 * the fields.
 */
package com.example.administrator.sondestreet.FoPage.Fo_Setting.bean;

public class GetApkUrlBean {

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
