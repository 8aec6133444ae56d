/*
 * Holds String parameters (coordinates, title, size, user id, area and city codes, types) with
 * setters that each return this. A caller can therefore fill it in one chained expression, such as
 * new SendSearchGoShoppingNoteBean().setLat(a).setLon(b).setTitle(t).
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchBean;

public class SendSearchGoShoppingNoteBean {
    private String lat;
    private String lon;
    private String title; //标题
    /**
     * size is a String, not a number, so any count passed here must be converted to text first.
     */
    private String size;
    private String userid; // 用户id
    private String area_code; // 区域码
    private String city_code; //城市码
    /**
     * Every field starts null, and fields never set stay null. The getters return them unchanged.
     */
    private String types;

    public String getLat() {
        return lat;
    }

    /**
     * Returning this lets the setters chain. Call order does not matter, because each setter
     * touches only its own field.
     */
    public SendSearchGoShoppingNoteBean setLat(String lat) {
        this.lat = lat;
        return this;
    }

    public String getLon() {
        return lon;
    }

    public SendSearchGoShoppingNoteBean setLon(String lon) {
        this.lon = lon;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public SendSearchGoShoppingNoteBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSize() {
        return size;
    }

    public SendSearchGoShoppingNoteBean setSize(String size) {
        this.size = size;
        return this;
    }

    public String getUserid() {
        return userid;
    }

    public SendSearchGoShoppingNoteBean setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    public String getArea_code() {
        return area_code;
    }

    public SendSearchGoShoppingNoteBean setArea_code(String area_code) {
        this.area_code = area_code;
        return this;
    }

    public String getCity_code() {
        return city_code;
    }

    public SendSearchGoShoppingNoteBean setCity_code(String city_code) {
        this.city_code = city_code;
        return this;
    }

    public String getTypes() {
        return types;
    }

    public SendSearchGoShoppingNoteBean setTypes(String types) {
        this.types = types;
        return this;
    }
}
