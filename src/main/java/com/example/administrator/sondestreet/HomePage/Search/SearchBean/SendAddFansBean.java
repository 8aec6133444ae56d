/*
 * Wraps a single byuserid String, set only by the constructor.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchBean;

public class SendAddFansBean {
    public SendAddFansBean(String byuserid) {
        this.byuserid = byuserid;
    }

    private String  byuserid;
}
