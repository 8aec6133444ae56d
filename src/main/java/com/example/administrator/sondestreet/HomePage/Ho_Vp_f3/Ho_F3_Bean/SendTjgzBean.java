/*
 * Carries lat, lon and useid as Strings set only by the constructors; the two-argument form leaves
 * useid null.
 */
package com.example.administrator.sondestreet.HomePage.Ho_Vp_f3.Ho_F3_Bean;

public class SendTjgzBean {
    private String lat;
    private String lon;
    private String useid;

    public SendTjgzBean (String lat, String lon, String useid){
        this.lat = lat;
        this.lon = lon;
        this.useid = useid;
    }
    public SendTjgzBean (String lat, String lon){
        this.lat = lat;
        this.lon = lon;
    }
}
