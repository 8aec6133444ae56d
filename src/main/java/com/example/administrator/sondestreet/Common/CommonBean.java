/*
 * Read-only reply of an int status, an int obj and a message; no setter fills them, so only
 * reflection can.
 */
package com.example.administrator.sondestreet.Common;

public class CommonBean {

    private int status;
    private int obj;
    private String message;

    public int getStatus() {
        return status;
    }

    public int getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }
}
