/*
 * Packs eight string values (user ids, comments, type, r_id, lat, lon and reples) given once to
 * the constructor. With no getters or setters, ordinary calls can neither read nor change them
 * after construction.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

public class ReplayBean {

    private String userid;
    private String comments;
    private String touid;
    private String type;
    private String r_id;
    private String lat;
    private String lon;
    private String reples;

    public ReplayBean(String userid, String comments, String touid, String type, String r_id, String lat, String lon, String reples) {
        this.userid = userid;
        this.comments = comments;
        this.touid = touid;
        this.type = type;
        this.r_id = r_id;
        this.lat = lat;
        this.lon = lon;
        this.reples = reples;
    }
}
