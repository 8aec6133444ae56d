/*
 * Carries a name, coordinates and user id set only through the constructor, whose argument order
 * is name, lat, lon, userid.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchBean;

public class SearchSendStreetBean {
    private String name;
    private String userid;
    private String lat;
    private String lon;

    public SearchSendStreetBean(String name, String lat, String lon, String userid) {
        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.userid = userid;
    }

}
