/*
 * Holds the settings for a new group room: a name, an int type, coordinates kept as text, an
 * address split into province, city and district, and a background image, each behind a getter
 * and, except the image, a setter.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean;

public class CreatBean {

    private String name;
    /**
     * type is an int, so it reads 0 until setType is called.
     */
    private int type;
    /**
     * Latitude and longitude are strings, not numbers, so any value is kept exactly as given.
     */
    private String lat;
    private String lon;
    private String address;
    private String province;
    private String city;
    private String district;
    /**
     * No setter is declared for back_img, so nothing in this class writes it; on a bean built only
     * through the setters it stays null.
     */
    private String back_img;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getBack_img() {
        return back_img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
