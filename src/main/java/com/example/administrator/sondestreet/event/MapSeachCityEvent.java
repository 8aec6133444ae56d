package com.example.administrator.sondestreet.event;

public class MapSeachCityEvent {

    private double lat;
    private double lon;
    private int iscity;
    private String level;
    private String name;
    private int area_code;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public int getIscity() {
        return iscity;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getArea_code() {
        return area_code;
    }
}
