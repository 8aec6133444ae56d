/*
 * Pairs a tid and a mac string that only the constructor sets; no accessors are declared.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean;

public class CacheIndexBean {
    private String tid;
    private String mac;

    public CacheIndexBean(String tid, String mac) {
        this.tid = tid;
        this.mac = mac;
    }
}
