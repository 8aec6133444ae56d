/*
 * Immutable carrier for four strings: msg, bold, lat and lon. All are set once by the constructor
 * and only read back. lat and lon are text, so callers must parse them before any numeric use.
 */
package com.example.administrator.sondestreet.MyView.bean;

public class GeoMapTuiJanBean {

    private String msg;
    private String bold;
    private String lat;
    private String lon;

    public GeoMapTuiJanBean(String msg, String bold, String lat, String lon) {
        this.msg = msg;
        this.bold = bold;
        this.lat = lat;
        this.lon = lon;
    }

    public String getMsg() {
        return msg;
    }

    public String getBold() {
        return bold;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
