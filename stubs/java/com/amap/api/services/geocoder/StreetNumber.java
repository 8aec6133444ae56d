// Stand-in for the AMap search SDK: the street part of an address.
package com.amap.api.services.geocoder;

public class StreetNumber {
    private final String street;

    public StreetNumber(String street) {
        this.street = street;
    }

    public String getStreet() {
        return street;
    }
}
