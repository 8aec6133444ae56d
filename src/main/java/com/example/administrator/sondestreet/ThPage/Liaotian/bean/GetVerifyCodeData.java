/*
 * Holds one time value, kept as a String.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class GetVerifyCodeData {

    private String time;

    public String getTime() {
        return time;
    }
}
