/*
 * Carries a btid, a userid, a type, a size and a latitude and longitude, all set once by the
 * constructor, with no getters or setters.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

public class SendCommentsDisplayBean {

    private String btid;

    private String userid;

    private String type;

    private int size;

    private double lat;

    private double lon;

    public SendCommentsDisplayBean(String btid, String userid, String type, int size, double lat, double lon) {
        this.btid = btid;
        this.userid = userid;
        this.type = type;
        this.size = size;
        this.lat = lat;
        this.lon = lon;
    }
}
