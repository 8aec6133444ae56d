// Stand-in for the AMap location SDK: a position with its address (error code 0 is a good fix).
package com.amap.api.location;

import android.location.Location;

import com.amap.api.services.core.PoiItem;

public class AMapLocation extends Location {
    private final PoiItem place;

    public AMapLocation(double latitude, double longitude, PoiItem place) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
        this.place = place;
    }

    /**
     * This is always 0 here, so a fix never fails. The real SDK reports a nonzero code when
     * locating fails.
     */
    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public String getCountry() {
        return "中国";
    }

    public String getProvince() {
        return place.getProvinceName();
    }

    public String getCity() {
        return place.getCityName();
    }

    public String getCityCode() {
        return place.getCityCode();
    }

    public String getDistrict() {
        return place.getAdName();
    }

    public String getAdCode() {
        return place.getAdCode();
    }

    public String getStreet() {
        return place.getSnippet();
    }

    public String getAoiName() {
        return place.getTitle();
    }

    public String getAddress() {
        return place.getProvinceName() + place.getCityName() + place.getAdName() + place.getSnippet() + place.getTitle();
    }
}
