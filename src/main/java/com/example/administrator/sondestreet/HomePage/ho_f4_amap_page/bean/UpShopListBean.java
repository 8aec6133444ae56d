/*
 * Request holder with setters only: a second-level class id, lat and lon, a size, a value string,
 * a type and a distance. There are no getters, so the fields are meant to be read as a whole
 * object rather than one by one.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

public class UpShopListBean {

    private String class2Id;
    private double lat;
    private double lon;
    private int size;
    private String value;
    private int type;
    private int distance;

    public void setClass2Id(String class2Id) {
        this.class2Id = class2Id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
