/*
 * Holds map-selection state in static fields, so every caller reads and writes one shared copy;
 * zoom starts at 17 and timeClickPosition at -1.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.bean;

public class ChoiceMapBean {

    public static double lat;
    public static double lon;
    public static String byUserid = "";
    public static String value = "";
    public static String fans = "";
    public static String timeId = "";
    public static int zoom = 17;
    public static String city = "成都市";
    public static String city_time = "";
    public static int timeClickPosition = -1;



}
