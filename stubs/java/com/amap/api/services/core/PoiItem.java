// Stand-in for the AMap search SDK: one place found by a search.
package com.amap.api.services.core;

public class PoiItem {
    private final Places.Place place;
    private final int distance;

    public PoiItem(Places.Place place, int distance) {
        this.place = place;
        this.distance = distance;
    }

    Places.Place place() {
        return place;
    }

    public String getTitle() {
        return place.name;
    }

    public String getSnippet() {
        return place.address;
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(place.lat, place.lng);
    }

    public String getProvinceName() {
        return place.province;
    }

    public String getCityName() {
        return place.city;
    }

    public String getCityCode() {
        return place.cityCode;
    }

    public String getAdName() {
        return place.district;
    }

    public String getAdCode() {
        return place.adCode;
    }

    public String getBusinessArea() {
        return place.businessArea;
    }

    /**
     * This is always empty here, unlike AMap, which gives the place's direction from the search
     * centre.
     */
    public String getDirection() {
        return "";
    }

    public int getDistance() {
        return distance;
    }

    @Override
    public String toString() {
        return place.name;
    }
}
