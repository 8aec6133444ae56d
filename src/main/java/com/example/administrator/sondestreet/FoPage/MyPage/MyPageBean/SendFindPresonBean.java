/*
 * Holds the parameters of a person lookup: a user id, a start value, a type and a
 * latitude/longitude pair. Each constructor sets only some of them, and the rest keep Java
 * defaults (null strings, 0 start, 0.0 coordinates). No accessors are declared.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean;

public class SendFindPresonBean {
    private String userid;
    private int start;
    private String type;
    private double lat;
    private double lon;

   public SendFindPresonBean(String userid, int start) {
        this.userid = userid;
        this.start = start;
    }

    public SendFindPresonBean(String userid, int start, String type, double lat, double lon) {
        this.userid = userid;
        this.start = start;
        this.type = type;
        this.lat = lat;
        this.lon = lon;
    }

    public SendFindPresonBean(int start) {
        this.start = start;
    }

    public SendFindPresonBean(int start, double lat, double lon) {
        this.start = start;
        this.lat = lat;
        this.lon = lon;
    }
    public SendFindPresonBean(String userid) {
        this.userid = userid;
    }

    /**
     * The no-arg form leaves every field at its default value.
     */
    public SendFindPresonBean() {
    }
}
