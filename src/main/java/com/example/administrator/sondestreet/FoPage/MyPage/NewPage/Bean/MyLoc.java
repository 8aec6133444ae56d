/*
 * Holds one named place, with its address, latitude and longitude as strings, and province, city
 * and district, together with an Android Context, all fixed at construction alongside a relative
 * path string and an empty map.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean;

import android.content.Context;

import java.util.HashMap;

public class MyLoc{
    private String personUrl = "users/addLocByUser/";

    private HashMap<String, Object> head = new HashMap<>();
    private Context context = null;

    private String name;
    private String addr;
    private String lat;
    private String lon;
    private String province;
    private String city;
    private String district;

    /**
     * Stores each argument reference as given, with no checks, so null values are accepted and
     * kept.
     */
    public MyLoc(Context context, String name, String addr, String lat, String lon, String province, String city, String district){
        this.context = context;
        this.name = name;
        this.addr = addr;
        this.lat = lat;
        this.lon = lon;
        this.province = province;
        this.city = city;
        this.district = district;

    }
}
