/*
 * Collects values for one query: a position, the user's own position in myLat and myLon, a
 * rectangle given by left and right corner coordinates, paging counters, flags as ints, and text
 * codes for area and city. Every field has a setter and none has a getter, so the class's own
 * methods can only write values. Reading them back takes reflection.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean;

public class GetIndexBean {

    /**
     * size and count are separate ints, and nothing here relates one to the other.
     */
    private int size;
    private double lat;
    private double lon;
    /**
     * mac, ruler and byUserid stay null unless their setters run.
     */
    private String mac;
    private String ruler;
    private String byUserid;
    private int fans;
    private String value;
    private int type;
    /**
     * leftLat and leftLon form one corner and rightLat and rightLon the other. Nothing checks
     * their order against each other, so callers must set all four consistently.
     */
    private double leftLat;
    private double leftLon;
    private double rightLat;
    private double rightLon;
    private int count;
    /**
     * ischeck and isLocation are ints, not booleans, and any value is accepted.
     */
    private int ischeck;
    private int isLocation;
    /**
     * pageOne, pageTwo and pageCount are independent counters; each setter stores its argument
     * unchanged, including zero and negative values.
     */
    private int pageOne;
    private int pageTwo;
    private int pageCount;
    /**
     * Unset doubles stay 0.0, a real coordinate, so a position the caller forgot to set cannot be
     * told from one at 0,0.
     */
    private double myLat;
    private double myLon;
    private String areaCode;
    private String cityCode;
    private String cityName;

    /**
     * Each setter overwrites its field without validation and returns void, so calls cannot be
     * chained. When the object is reused, any field that is not set again keeps its previous
     * value.
     */
    public void setSize(int size) {
        this.size = size;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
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

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLeftLat(double leftLat) {
        this.leftLat = leftLat;
    }

    public void setLeftLon(double leftLon) {
        this.leftLon = leftLon;
    }

    public void setRightLat(double rightLat) {
        this.rightLat = rightLat;
    }

    public void setRightLon(double rightLon) {
        this.rightLon = rightLon;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public void setIsLocation(int isLocation) {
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

    public void setMyLat(double myLat) {
        this.myLat = myLat;
    }

    public void setMyLon(double myLon) {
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
