/*
 * Carries the same address fields as AddReceiveAddrBean except id. It has setters and no getters,
 * so nothing in this class reads the fields back.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage;

public class AddReciveLoction {

    private double lat;
    private double lon;
    private String addr;
    private String addr_mark;
    private String addr_name;
    private String city;
    private String province;
    private String district;
    private String tel;
    private String uname;
    /**
     * sex stays 0, and lat and lon stay 0.0, if their setters are never called.
     */
    private int sex;

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAddr_mark(String addr_mark) {
        this.addr_mark = addr_mark;
    }

    public void setAddr_name(String addr_name) {
        this.addr_name = addr_name;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
