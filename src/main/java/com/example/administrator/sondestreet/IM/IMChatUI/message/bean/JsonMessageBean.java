/*
 * Collects values that calling code fills in through its constructors or setters: location as
 * lat/lon strings, sex, size, mac and user ids. It has no getters, so the shown code never reads
 * the fields back.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

public class JsonMessageBean {

    private String lat;
    private String lon;
    private String mac;
    private int sex;
    private String byUserid;
    private int size;
    private String userid;
    private int type;

    public JsonMessageBean() {
    }

    /**
     * Leaves size and type at 0, and mac, byUserid and userid null, until their setters are
     * called.
     */
    public JsonMessageBean(int sex, String lat, String lon) {
        this.sex = sex;
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * Same as the three-argument form, but also sets size and mac.
     */
    public JsonMessageBean(int sex, String lat, String lon, int size, String mac) {
        this.sex = sex;
        this.lat = lat;
        this.lon = lon;
        this.size = size;
        this.mac = mac;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setByUserid(String byUserid) {
        this.byUserid = byUserid;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setType(int type) {
        this.type = type;
    }
}
