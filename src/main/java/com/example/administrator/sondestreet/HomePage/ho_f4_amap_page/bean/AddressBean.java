/*
 * Holds one address: a display name and detail text, a contact name, sex and phone, coordinates as
 * doubles, and a city and city code. Implementing Serializable lets the whole object be put into
 * an Intent or Bundle as a single value. city and cityCode have setters but no getters, so callers
 * can write them but not read them back here.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {

    private String addressName;
    private String name;
    private double lat;
    private double lon;
    /**
     * Sex is stored as a plain int, with no range enforced by this class.
     */
    private int sex;
    private String phone;
    private String addressDetail;
    private String city;
    private String cityCode;

    public String getAddressName() {
        return addressName;
    }

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public int getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
