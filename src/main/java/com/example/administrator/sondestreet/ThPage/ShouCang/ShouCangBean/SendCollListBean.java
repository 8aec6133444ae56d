/*
 * Carries four values fixed at construction, start as an int and groups, lat and lon as Strings;
 * toString is the only method that exposes them.
 */
package com.example.administrator.sondestreet.ThPage.ShouCang.ShouCangBean;

public class SendCollListBean {

    private int start;
    private String groups;
    private String lat;
    private String lon;

    @Override
    public String toString() {
        return "SendCollListBean{" +
                "start=" + start +
                ", groups='" + groups + '\'' +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                '}';
    }

    public SendCollListBean(int start, String groups, String lat, String lon) {
        this.start = start;
        this.groups = groups;
        this.lat = lat;
        this.lon = lon;
    }
}
