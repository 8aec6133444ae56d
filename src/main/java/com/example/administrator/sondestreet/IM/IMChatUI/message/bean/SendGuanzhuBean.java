/*
 * Carries size and optional lat, lon and userid strings. Each constructor fills a leading part of
 * them and leaves the rest null, and there are no accessors.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

public class SendGuanzhuBean {
    public SendGuanzhuBean(String size, String lat, String lon) {
        this.size = size;
        this.lat = lat;
        this.lon = lon;
    }

    public SendGuanzhuBean(String size, String lat, String lon, String userid) {
        this.size = size;
        this.lat = lat;
        this.lon = lon;
        this.userid = userid;
    }
    public SendGuanzhuBean(String size){
        this.size = size;
    }

    private String size;
    private String lat;
    private String lon;
    private String userid;

}
