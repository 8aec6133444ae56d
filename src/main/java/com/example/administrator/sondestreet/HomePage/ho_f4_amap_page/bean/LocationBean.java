/*
 * Holds a point as lat and lon doubles, with an address and a city. Only the coordinates have
 * setters, so address and city stay null unless filled in some other way.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

public class LocationBean {

    private double lat;
    private double lon;
    private String address;
    private String city;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
