/*
 * Read-only result holding an int status, which reads 0 until filled, and a message, which reads
 * null until filled.
 */
package com.example.administrator.sondestreet.FoPage.MyData.MyDataBean;

public class GetCommitBean {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
