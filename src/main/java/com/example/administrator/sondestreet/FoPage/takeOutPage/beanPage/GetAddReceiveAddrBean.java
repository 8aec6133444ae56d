/*
 * Parses a response whose obj is a single String rather than an object, read together with status.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage;

public class GetAddReceiveAddrBean {

    private int status;
    private String obj;

    public int getStatus() {
        return status;
    }

    public String getObj() {
        return obj;
    }
}
