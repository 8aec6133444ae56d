/*
 * Keeps a name with a lat and lon pair, set once by the constructor and then only read, since no
 * method changes the fields afterwards.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.bean;

public class MapSeachHistoryBean {

    private String name;
    private double lat;
    private double lon;

    public MapSeachHistoryBean(String name, double lat, double lon) {
        this.name = name;
        this.lat = lat;
        this.lon = lon;
    }

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
