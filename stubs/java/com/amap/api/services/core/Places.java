// Part of the AMap stand-ins: the places that the geocode and POI search stand-ins answer from,
// and that the location stand-in takes its address from. They are read from the JSON file named
// by the system property "amap.places" (a "places" array of {name, address, lat, lng,
// province, city, cityCode, district, adCode, businessArea}); without it, a few built-in places
// in Hangzhou are used.
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Places {
    public static class Place {
        final String name;
        final String address;
        final double lat;
        final double lng;
        final String province;
        final String city;
        final String cityCode;
        final String district;
        final String adCode;
        final String businessArea;

        Place(String name, String address, double lat, double lng, String province, String city,
              String cityCode, String district, String adCode, String businessArea) {
            this.name = name;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
            this.province = province;
            this.city = city;
            this.cityCode = cityCode;
            this.district = district;
            this.adCode = adCode;
            this.businessArea = businessArea;
        }
    }

    private static List<Place> places;

    static synchronized List<Place> all() {
        if (places == null) {
            places = load();
        }
        return places;
    }

    private static List<Place> load() {
        List<Place> list = new ArrayList<>();
        String path = System.getProperty("amap.places");
        if (path != null) {
            try {
                JSONArray array = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8)).getJSONArray("places");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    list.add(new Place(o.getString("name"), o.optString("address"),
                            o.getDouble("lat"), o.getDouble("lng"), o.optString("province"), o.optString("city"),
                            o.optString("cityCode"), o.optString("district"), o.optString("adCode"), o.optString("businessArea")));
                }
                return list;
            } catch (Exception e) {
                throw new IllegalStateException("amap.places: " + path, e);
            }
        }
        list.add(new Place("西湖风景名胜区", "龙井路1号", 30.2420, 120.1500, "浙江省", "杭州市", "0571", "西湖区", "330106", "西湖"));
        list.add(new Place("断桥残雪", "北山街", 30.2590, 120.1510, "浙江省", "杭州市", "0571", "西湖区", "330106", "北山街"));
        list.add(new Place("湖滨银泰in77", "延安路258号", 30.2570, 120.1640, "浙江省", "杭州市", "0571", "上城区", "330102", "湖滨"));
        list.add(new Place("武林广场", "武林广场1号", 30.2740, 120.1640, "浙江省", "杭州市", "0571", "拱墅区", "330105", "武林"));
        list.add(new Place("浙江大学玉泉校区", "浙大路38号", 30.2640, 120.1230, "浙江省", "杭州市", "0571", "西湖区", "330106", "玉泉"));
        list.add(new Place("杭州东站", "天城路1号", 30.2910, 120.2130, "浙江省", "杭州市", "0571", "上城区", "330102", "彭埠"));
        return list;
    }

    /** Places within radius metres of the centre (any distance for radius <= 0), nearest first. */
    public static List<PoiItem> near(double lat, double lng, int radius) {
        List<PoiItem> result = new ArrayList<>();
        for (Place place : all()) {
            int distance = distance(lat, lng, place.lat, place.lng);
            if (radius <= 0 || distance <= radius) {
                result.add(new PoiItem(place, distance));
            }
        }
        Collections.sort(result, new Comparator<PoiItem>() {
            @Override
            public int compare(PoiItem a, PoiItem b) {
                return Integer.compare(a.getDistance(), b.getDistance());
            }
        });
        return result;
    }

    /** The place nearest to a point: the one whose city, district and address describe it. */
    public static PoiItem nearest(double lat, double lng) {
        return near(lat, lng, 0).get(0);
    }

    public static boolean matches(PoiItem item, String keyword, String city) {
        Place place = item.place();
        boolean inCity = city == null || city.isEmpty() || city.equals(place.city) || city.equals(place.cityCode)
                || city.equals(place.adCode) || city.equals(place.district) || place.city.startsWith(city);
        boolean hasKeyword = keyword == null || keyword.isEmpty() || place.name.contains(keyword) || place.address.contains(keyword)
                || place.district.contains(keyword) || place.businessArea.contains(keyword);
        return inCity && hasKeyword;
    }

    static int distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dLat = p2 - p1;
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(2 * 6371009 * Math.asin(Math.min(1, Math.sqrt(h))));
    }
}
