/*
 * Carries a user search query whose three constructors fill more fields each time: name and
 * userid, then start, then lat and lon.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchBean;

public class SerachSendUserBean {

    private String name;
    private String userid;

    private String lat;
    private String lon;

    private int start;                      // 初始值


    /**
     * Leaves start at 0 and lat and lon null.
     */
    public SerachSendUserBean(String name, String userid) {
        this.name = name;
        this.userid = userid;
    }


    /**
     * lat and lon stay null here.
     */
    public SerachSendUserBean(String name, String userid, int start) {
        this.name = name;
        this.userid = userid;
        this.start = start;
    }

    public SerachSendUserBean(String name, String userid, int start, String lat, String lon) {
        this.name = name;
        this.userid = userid;
        this.start = start;
        this.lat = lat;
        this.lon = lon;
    }
}
