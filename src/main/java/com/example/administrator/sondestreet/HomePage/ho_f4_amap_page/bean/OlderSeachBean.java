/*
 * Keeps app-wide static search state; lat, lon and city_name are copied from User.getInstance()
 * once, when this class is first initialized, and later changes there are not picked up unless
 * these fields are reassigned.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

import com.netease.nim.uikit.User;

public class OlderSeachBean {


    public static String arae_name;
    public static int area_code;

    public static double lat = User.getInstance().getLatitude();
    public static double lon = User.getInstance().getLongitude();
    public static String city_name = User.getInstance().getCity();

    public static boolean isCity = false;

}
