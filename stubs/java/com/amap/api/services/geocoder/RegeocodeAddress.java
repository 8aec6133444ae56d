// Stand-in for the AMap search SDK: the address of a point, taken from the nearest known place,
// with the places within the query's radius.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress {
    private final PoiItem nearest;
    private final List<PoiItem> pois;

    public RegeocodeAddress(PoiItem nearest, List<PoiItem> pois) {
        this.nearest = nearest;
        this.pois = pois;
    }

    /**
     * This is fixed here, unlike AMap, which reports the country found for the point.
     */
    public String getCountry() {
        return "中国";
    }

    public String getProvince() {
        return nearest.getProvinceName();
    }

    public String getCity() {
        return nearest.getCityName();
    }

    public String getCityCode() {
        return nearest.getCityCode();
    }

    public String getDistrict() {
        return nearest.getAdName();
    }

    public String getAdCode() {
        return nearest.getAdCode();
    }

    public StreetNumber getStreetNumber() {
        return new StreetNumber(nearest.getSnippet());
    }

    public List<PoiItem> getPois() {
        return pois;
    }

    /**
     * Every nearby place becomes an area here, unlike AMap, which gives the areas around the
     * point.
     */
    public List<AoiItem> getAois() {
        List<AoiItem> aois = new ArrayList<>();
        for (PoiItem poi : pois) {
            aois.add(new AoiItem(poi.getTitle()));
        }
        return aois;
    }
}
