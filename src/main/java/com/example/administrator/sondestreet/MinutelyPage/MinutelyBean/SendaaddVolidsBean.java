/*
 * Holds request values built by one of four constructors, each filling a longer leading run of
 * tid, times, type, userid, lat, lon and byuserid. Fields past the chosen run stay null, and with
 * no setters they can't be filled later.
 */
package com.example.administrator.sondestreet.MinutelyPage.MinutelyBean;

public class SendaaddVolidsBean {

    /**
     * Prints only tid, times, type and userid, so lat, lon and byuserid never appear in the
     * output.
     */
    @Override
    public String toString() {
        return "SendaaddVolidsBean{" +
                "tid='" + tid + '\'' +
                ", times='" + times + '\'' +
                ", type='" + type + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }

    public SendaaddVolidsBean(String tid, String times) {
        this.tid = tid;
        this.times = times;
    }

    public SendaaddVolidsBean(String tid, String times, String type) {
        this.tid = tid;
        this.times = times;
        this.type = type;
    }

    /**
     * No constructor sets userid without also setting lat and lon; this one leaves only byuserid
     * null.
     */
    public SendaaddVolidsBean(String tid, String times, String type, String userid, String lat, String lon) {
        this.tid = tid;
        this.times = times;
        this.type = type;
        this.userid = userid;
        this.lat = lat;
        this.lon = lon;
    }

    private String tid;
    private String times;

    private String type;

    public SendaaddVolidsBean(String tid, String times, String type, String userid, String lat, String lon, String byuserid) {
        this.tid = tid;
        this.times = times;
        this.type = type;
        this.userid = userid;
        this.lat = lat;
        this.lon = lon;
        this.byuserid = byuserid;
    }

    private String userid;
    private String lat;
    private String lon;
    private String byuserid;



}
