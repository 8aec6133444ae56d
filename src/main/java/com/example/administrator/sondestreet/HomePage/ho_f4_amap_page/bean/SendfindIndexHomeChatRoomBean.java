/*
 * Holds the parameters for a chat-room listing request: paging values, a size, a sort, a fans
 * filter, the query point and the user's own point, a mac string, a location flag and a ruler. All
 * fields are Strings except ruler, an int, so callers must turn numbers into text before setting
 * them. toString prints each field for logging; the accessors do no checks.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

public class SendfindIndexHomeChatRoomBean {


    private String size;
    private String mac;
    /**
     * The coordinates are held as text, so their format is whatever the caller passes in, for
     * example the text of a double; an unset coordinate is null rather than 0.
     */
    private String lat;
    private String lon;
    private String myLat;
    private String myLon;
    private String fans;
    private String isLocation;
    /**
     * The paging fields are independent Strings; nothing here checks that they are numeric or that
     * they agree with pageCount.
     */
    private String pageOne;
    private String pageTwo;
    private String pageCount;
    private String sort;
    /**
     * The only numeric field, so it starts at 0 rather than null.
     */
    private int ruler;


    /**
     * The String fields print wrapped in quotes, and null ones as 'null', but ruler prints bare,
     * so ruler 16 shows as ruler=16 at the end.
     */
    @Override
    public String toString() {
        return "SendfindIndexHomeChatRoomBean{" +
                "size='" + size + '\'' +
                ", mac='" + mac + '\'' +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                ", myLat='" + myLat + '\'' +
                ", myLon='" + myLon + '\'' +
                ", fans='" + fans + '\'' +
                ", isLocation='" + isLocation + '\'' +
                ", pageOne='" + pageOne + '\'' +
                ", pageTwo='" + pageTwo + '\'' +
                ", pageCount='" + pageCount + '\'' +
                ", sort='" + sort + '\'' +
                ", ruler=" + ruler +
                '}';
    }

    public int getRuler() {
        return ruler;
    }

    /**
     * Stored as given, with no range check.
     */
    public void setRuler(int ruler) {
        this.ruler = ruler;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getMyLat() {
        return myLat;
    }

    public void setMyLat(String myLat) {
        this.myLat = myLat;
    }

    public String getMyLon() {
        return myLon;
    }

    public void setMyLon(String myLon) {
        this.myLon = myLon;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getIsLocation() {
        return isLocation;
    }

    public void setIsLocation(String isLocation) {
        this.isLocation = isLocation;
    }

    public String getPageOne() {
        return pageOne;
    }

    public void setPageOne(String pageOne) {
        this.pageOne = pageOne;
    }

    public String getPageTwo() {
        return pageTwo;
    }

    public void setPageTwo(String pageTwo) {
        this.pageTwo = pageTwo;
    }

    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
