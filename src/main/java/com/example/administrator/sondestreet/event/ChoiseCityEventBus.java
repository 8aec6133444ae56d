/*
 * Immutable message of a coordinate pair plus iscity and level ints, all set by the constructor;
 * only latitude and longitude have getters.
 */
package com.example.administrator.sondestreet.event;

public class ChoiseCityEventBus {

    private double lat;
    private double lon;
    private int iscity;
    private int level;

    public ChoiseCityEventBus(double lat, double lon, int iscity, int level) {
        this.lat = lat;
        this.lon = lon;
        this.iscity = iscity;
        this.level = level;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
