package com.example.administrator.sondestreet.event;

public class ChoiseCityEventBus {

    private double lat;
    private double lon;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
