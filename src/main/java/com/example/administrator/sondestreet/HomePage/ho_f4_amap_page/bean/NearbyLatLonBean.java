/*
 * Carries one nearby-map query: a centre point, the two corner points of the visible area, the
 * user's own position, filter values such as value, type, entypy and fans, a city name, a ruler, a
 * mac string, and movement and index fields. It is a plain value object; toString prints every
 * field for logging and the accessors store and return values without checks. Its field names
 * match several in HomeDataBean, but each NearbyLatLonBean is a separate instance, so copying
 * values between the two is left to callers.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

public class NearbyLatLonBean {


    /**
     * lat and lon hold the point being queried, while myLat and myLon hold the user's own
     * position, so the two can differ when the map is panned away.
     */
    private double lat;
    private double lon;
    /**
     * The corner pairs are stored as given; nothing here checks that the left corner is smaller
     * than the right one, and unset corners read as 0.0.
     */
    private double leftLat;
    private double leftLon;
    private double rightLat;
    private double rightLon;
    /**
     * value, cityName and mac start as null; toString prints them in quotes, so an unset value
     * shows as value='null'.
     */
    private String value;
    private int type;
    private int entypy;
    private int first_map;
    private int fans;
    private String cityName;
    private int isLocation;
    private int ruler;
    private String mac;
    private double myLat;
    private double myLon;
    /**
     * The int fields, isMoving and index included, start at 0 until set.
     */
    private int isMoving;



    /**
     * Declared apart from the other fields but printed last in toString, after isMoving.
     */
    private int index;

    /**
     * Builds the text in field declaration order; doubles print in Java's default form, so 30.5
     * appears as lat=30.5 and an unset corner as leftLat=0.0.
     */
    @Override
    public String toString() {
        return "NearbyLatLonBean{" +
                "lat=" + lat +
                ", lon=" + lon +
                ", leftLat=" + leftLat +
                ", leftLon=" + leftLon +
                ", rightLat=" + rightLat +
                ", rightLon=" + rightLon +
                ", value='" + value + '\'' +
                ", type=" + type +
                ", entypy=" + entypy +
                ", first_map=" + first_map +
                ", fans=" + fans +
                ", cityName='" + cityName + '\'' +
                ", isLocation=" + isLocation +
                ", ruler=" + ruler +
                ", mac='" + mac + '\'' +
                ", myLat=" + myLat +
                ", myLon=" + myLon +
                ", isMoving=" + isMoving +
                ", index=" + index +
                '}';
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIsMoving() {
        return isMoving;
    }

    public void setIsMoving(int isMoving) {
        this.isMoving = isMoving;
    }


    /**
     * The own-position accessors work like the other coordinate ones: plain reads and writes with
     * no range check.
     */
    public double getMyLat() {
        return myLat;
    }

    public void setMyLat(double myLat) {
        this.myLat = myLat;
    }

    public double getMyLon() {
        return myLon;
    }

    public void setMyLon(double myLon) {
        this.myLon = myLon;
    }


    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLeftLat() {
        return leftLat;
    }

    public void setLeftLat(double leftLat) {
        this.leftLat = leftLat;
    }

    public double getLeftLon() {
        return leftLon;
    }

    public void setLeftLon(double leftLon) {
        this.leftLon = leftLon;
    }

    public double getRightLat() {
        return rightLat;
    }

    public void setRightLat(double rightLat) {
        this.rightLat = rightLat;
    }

    public double getRightLon() {
        return rightLon;
    }

    public void setRightLon(double rightLon) {
        this.rightLon = rightLon;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getEntypy() {
        return entypy;
    }

    public void setEntypy(int entypy) {
        this.entypy = entypy;
    }

    public int getFirst_map() {
        return first_map;
    }

    public void setFirst_map(int first_map) {
        this.first_map = first_map;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getIsLocation() {
        return isLocation;
    }

    public void setIsLocation(int isLocation) {
        this.isLocation = isLocation;
    }

    public int getRuler() {
        return ruler;
    }

    public void setRuler(int ruler) {
        this.ruler = ruler;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
