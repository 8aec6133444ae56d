/*
 * Static location shared app-wide; TalkFragment uses lat/lon only when type is non-zero.
 */
package com.example.administrator.sondestreet.HomePage.recommend;

public class TalkAddressBean {
    public static double lat;
    public static double lon;
    public static int type;
    public static String address="未知";
}
