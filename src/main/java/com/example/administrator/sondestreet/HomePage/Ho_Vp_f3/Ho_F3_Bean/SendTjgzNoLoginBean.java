/*
 * Holds start, lat and lon as Strings, fixed by the single constructor in that argument order.
 */
package com.example.administrator.sondestreet.HomePage.Ho_Vp_f3.Ho_F3_Bean;

public class SendTjgzNoLoginBean {
    private String start;
    private String lat;
    private String lon;

    public SendTjgzNoLoginBean(String start, String lat, String lon){
        this.start = start;
        this.lat = lat;
        this.lon = lon;
    }
}
