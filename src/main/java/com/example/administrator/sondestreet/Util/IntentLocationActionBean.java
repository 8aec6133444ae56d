/*
 * Holds the values that IntentLocationAction puts into the map page intents; latitude, longitude
 * and distance are kept as strings.
 */
package com.example.administrator.sondestreet.Util;

public class IntentLocationActionBean {

    /**
     * 1 selects MapLocationActivity; the default 0 and any other value select
     * LocationDefaultActivity.
     */
    private int openSwitch;//控制是进入未知页面还是已知页面
    private String lat;
    private String lon;
    private String _id;
    private String addr;
    private String address;
    private String diatance;

    public int getOpenSwitch() {
        return openSwitch;
    }

    /**
     * Unlike the other setters this returns void, so it cannot be part of a setter chain and must
     * be called as its own statement.
     */
    public void setOpenSwitch(int openSwitch) {
        this.openSwitch = openSwitch;
    }

    public String getLat() {
        return lat;
    }

    /**
     * Returns this so that setter calls can be chained.
     */
    public IntentLocationActionBean setLat(String lat) {
        this.lat = lat;
        return this;
    }

    public String getLon() {
        return lon;
    }

    public IntentLocationActionBean setLon(String lon) {
        this.lon = lon;
        return this;
    }

    public String get_id() {
        return _id;
    }

    public IntentLocationActionBean set_id(String _id) {
        this._id = _id;
        return this;
    }

    public String getAddr() {
        return addr;
    }

    public IntentLocationActionBean setAddr(String addr) {
        this.addr = addr;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public IntentLocationActionBean setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getDiatance() {
        return diatance;
    }

    public IntentLocationActionBean setDiatance(String diatance) {
        this.diatance = diatance;
        return this;
    }
}
