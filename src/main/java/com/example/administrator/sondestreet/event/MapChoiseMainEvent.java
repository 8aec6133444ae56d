/*
 * Carries a location picked on a map: latitude, longitude, address text, an integer provider flag,
 * whether the pick is a city, a city name and an integer ruler. The single constructor requires
 * all seven values, and each can later be changed through its own setter.
 */
package com.example.administrator.sondestreet.event;

public class MapChoiseMainEvent {
    private double lat;//地理纬度
    private double lon;//地理经度
    private String addr;//在地图上选择的地址
    private int isBaidu;//0表示高德 1表示百度
    /**
     * Read through isCity() and written through setCity, following the boolean accessor convention
     * rather than the field name.
     */
    private boolean isCity;
    private String cityName;
    private int ruler;

    @Override
    public String toString() {
        return "MapChoiseMainEvent{" +
                "lat=" + lat +
                ", lon=" + lon +
                ", addr='" + addr + '\'' +
                ", isBaidu=" + isBaidu +
                ", isCity=" + isCity +
                ", cityName='" + cityName + '\'' +
                '}';
    }

    /**
     * Argument order is lat, lon, addr, isBaidu, isCity, cityName, ruler; lat and lon are both
     * double, so swapping them compiles without any error.
     */
    public MapChoiseMainEvent(double lat, double lon, String addr, int isBaidu, boolean isCity, String cityName, int ruler) {
        this.lat = lat;
        this.lon = lon;
        this.addr = addr;
        this.isBaidu = isBaidu;
        this.isCity = isCity;
        this.cityName = cityName;
        this.ruler = ruler;
    }

    public int getRuler() {
        return ruler;
    }

    public void setRuler(int ruler) {
        this.ruler = ruler;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public boolean isCity() {
        return this.isCity;
    }

    public void setCity(boolean isCity) {
        this.isCity = isCity;
    }

    public int getIsBaidu() {
        return isBaidu;
    }

    /**
     * Stores any int as given; nothing limits it to the two values named in the field comment.
     */
    public void setIsBaidu(int isBaidu) {
        this.isBaidu = isBaidu;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }
}
