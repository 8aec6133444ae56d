/*
 * Immutable pair of a city code and a city name; unlike CityChooiseEven, its constructor takes the
 * code first, then the name.
 */
package com.example.administrator.sondestreet.event;

public class CityChooiseUpDataEven {

    private String city_code;
    private String city;

    public String getCity_code() {
        return city_code;
    }

    public String getCity() {
        return city;
    }

    public CityChooiseUpDataEven(String city_code, String city) {
        this.city_code = city_code;
        this.city = city;
    }
}
