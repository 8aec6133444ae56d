/*
 * Stores one history entry with a name, coordinates, an optional head image URL and a click flag.
 * It implements Serializable, so instances can go through Java object serialization, for example
 * as Intent extras or in object streams. Its setters return this so calls chain.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.bean;

import java.io.Serializable;

public class HistoryBean implements Serializable {

    private String headUrl;
    private String name;
    private double lat;
    private double lon;
    /**
     * Starts false; neither constructor sets it, so only setClick changes it.
     */
    private boolean isClick;

    public String getHeadUrl() {
        return headUrl;
    }

    public HistoryBean setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        return this;
    }

    @Override
    public String toString() {
        return "HistoryBean{" +
                "name='" + name + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                ", isClick=" + isClick +
                ", headUrl='" + headUrl + '\'' +
                '}';
    }

    /**
     * There is no no-arg constructor, so a name and both coordinates are always required; headUrl
     * stays null here.
     */
    public HistoryBean(String name, double lat, double lon) {
        this.name = name;
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * Same as the three-argument constructor but also sets headUrl.
     */
    public HistoryBean(String name, double lat, double lon, String headUrl) {
        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.headUrl = headUrl;
    }

    public String getName() {
        return name;
    }

    public HistoryBean setName(String name) {
        this.name = name;
        return this;
    }

    public double getLat() {
        return lat;
    }

    public HistoryBean setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public double getLon() {
        return lon;
    }

    public HistoryBean setLon(double lon) {
        this.lon = lon;
        return this;
    }


    public boolean isClick() {
        return isClick;
    }

    /**
     * Returns this, so for example entry.setClick(true).setName(n) updates both fields on one
     * object.
     */
    public HistoryBean setClick(boolean click) {
        isClick = click;
        return this;
    }
}
