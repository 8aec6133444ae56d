/*
 * Carries search parameters: a base set of name, coordinates, user id and start, plus sort, money
 * range, type, grade, area and sex filters that only the longer constructor fills.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchBean;

public class SerachSendHotsBean {
    private String name;
    private String lat;
    private String lon;
    private String userid;
    private int start;
    private String sort;
    /**
     * maxMoney and minMoney are Strings, so the range is passed as text, for example "100" and
     * "10".
     */
    private String maxMoney;
    private String minMoney;
    private String type;
    private String grade;
    private String area;
    private String sex;


    /**
     * Short form. sort, maxMoney, minMoney, type, grade, area and sex stay null, which toString
     * shows as the text null.
     */
    public SerachSendHotsBean(String name, String lat, String lon, String userid, int start) {
        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.userid = userid;
        this.start = start;
    }

    public SerachSendHotsBean(String name, String lat, String lon, String userid, int start, String sort, String maxMoney, String minMoney, String type, String grade, String area, String sex) {

        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.userid = userid;
        this.start = start;

        this.sort = sort;
        this.maxMoney = maxMoney;
        this.minMoney = minMoney;
        this.type = type;
        this.grade = grade;
        this.area = area;
        this.sex = sex;
    }

    @Override
    public String toString() {
        // Prints every field except sex, so two instances differing only in sex print alike.
        return "SerachSendHotsBean{" +
                "name='" + name + '\'' +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                ", userid='" + userid + '\'' +
                ", start=" + start +
                ", sort='" + sort + '\'' +
                ", maxMoney='" + maxMoney + '\'' +
                ", minMoney='" + minMoney + '\'' +
                ", type='" + type + '\'' +
                ", grade='" + grade + '\'' +
                ", area='" + area + '\'' +
                '}';
    }
}
