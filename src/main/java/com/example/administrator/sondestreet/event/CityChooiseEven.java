/*
 * Immutable pair of a city name and a city code; the constructor takes the name first, then the
 * code.
 */
package com.example.administrator.sondestreet.event;

public class CityChooiseEven {
    private String city_code;
    private String city;

    public String getCity_code() {
        return city_code;
    }

    public String getCity() {
        return city;
    }

    public CityChooiseEven(String city, String city_code) {
        this.city_code = city_code;
        this.city = city;
    }
}
