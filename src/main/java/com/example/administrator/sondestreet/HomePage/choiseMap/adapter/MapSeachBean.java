/*
 * Shared static map search state. lat, lon and city_name take the User singleton's values once,
 * when this class is first initialized, and change only by assignment.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.adapter;

import com.netease.nim.uikit.User;

public class MapSeachBean {

    public static double lat= User.getInstance().getLatitude();
    public static double lon= User.getInstance().getLongitude();
    public static String city_name = User.getInstance().getCity();
    public static String arae_name;
    public static int area_code;
    public static boolean isCity = false;
}
