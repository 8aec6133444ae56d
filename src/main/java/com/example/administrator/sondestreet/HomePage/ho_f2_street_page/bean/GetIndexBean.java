package com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean;

public class GetIndexBean {

    private int size;
    private String lat;
    private String lon;
    private String mac;
    private String ruler;
    private String byUserid;
    private String fans;
    private String value;
    private String type;
    private String leftLat;
    private String leftLon;
    private String rightLat;
    private String rightLon;
    private int count;
    private String ischeck;
    private String isLocation;
    private int pageOne;
    private int pageTwo;
    private int pageCount;
    private String myLat;
    private String myLon;
    private String areaCode;
    private String cityCode;
    private String cityName;

    public void setSize(int size) {
        this.size = size;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setRuler(String ruler) {
        this.ruler = ruler;
    }

    public void setByUserid(String byUserid) {
        this.byUserid = byUserid;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLeftLat(String leftLat) {
        this.leftLat = leftLat;
    }

    public void setLeftLon(String leftLon) {
        this.leftLon = leftLon;
    }

    public void setRightLat(String rightLat) {
        this.rightLat = rightLat;
    }

    public void setRightLon(String rightLon) {
        this.rightLon = rightLon;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    public void setIsLocation(String isLocation) {
        this.isLocation = isLocation;
    }

    public void setPageOne(int pageOne) {
        this.pageOne = pageOne;
    }

    public void setPageTwo(int pageTwo) {
        this.pageTwo = pageTwo;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setMyLat(String myLat) {
        this.myLat = myLat;
    }

    public void setMyLon(String myLon) {
        this.myLon = myLon;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
