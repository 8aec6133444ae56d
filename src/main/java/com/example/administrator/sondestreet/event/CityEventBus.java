/*
 * Holds two strings, pr_name and city_name, given in that order to the constructor and replaceable
 * through setters; neither value is checked for null or emptiness.
 */
package com.example.administrator.sondestreet.event;

public class CityEventBus {
    private String pr_name;
    private String city_name;
    public CityEventBus(String pr_name, String city_name) {
        this.pr_name = pr_name;
        this.city_name = city_name;
    }
    public String getPr_name() {
        return pr_name;
    }

    public void setPr_name(String pr_name) {
        this.pr_name = pr_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
