/*
 * Immutable description of a searched place: its name, its coordinates, an iscity flag, an area
 * code and a level. All of them go to the one constructor and come back through getters. The
 * constructor takes lat before lon, so callers have to pass the two coordinates in that order.
 */
package com.example.administrator.sondestreet.event;

public class MapSeachCityEvent {

    private String name;
    private double lat;
    private double lon;
    private int iscity;
    private int area_code;
    private int level;

    public MapSeachCityEvent(String name, double lat, double lon, int iscity, int area_code, int level) {
        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.iscity = iscity;
        this.area_code = area_code;
        this.level = level;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public int getIscity() {
        return iscity;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getArea_code() {
        return area_code;
    }
}
