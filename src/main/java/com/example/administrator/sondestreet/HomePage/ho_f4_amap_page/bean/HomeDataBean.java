/*
 * Keeps shared state for the home map page in one lazily created instance: zoom ruler, filters,
 * sort and fans flags, the current location, the visible bounds' corner coordinates, a default
 * address, city and area codes, and a comma-separated category string. Callers reach it through
 * getInstance and read or write fields through plain accessors, so every part of the process sees
 * the same values. Only getInstance is synchronized; the setters are not, so writes from several
 * threads are not coordinated.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

public class HomeDataBean {

    /**
     * Defaults are applied once, when the single instance is built: ruler 16, fans 1, sort 1,
     * froms -1, mapSex 2 and pinglei "0,0".
     */
    private int ruler = 16;
    private String byUserid = "";
    private int fans = 1;
    private int sort = 1;

    /**
     * Static, so it lives as long as the class is loaded and is shared by all callers.
     */
    private static HomeDataBean instance;




    /**
     * Synchronized on the class so two threads calling at once cannot build two instances; the
     * first call creates it and later calls return the same object.
     */
    public static synchronized HomeDataBean getInstance() {
        if (instance == null) {
            instance = new HomeDataBean();
        }
        return instance;
    }


    /**
     * Private, so getInstance is the only way to create one from outside this class.
     */
    private HomeDataBean() {


    }
        /**
         * Initializers declared after the constructor still run during construction, before the
         * constructor body, so a new instance always starts with these defaults.
         */
        private String value = "";
    private int type;
    private int ischeck = 0;
    private double location_lat;
    private double location_lon;
    private int isLocation;
    /**
     * The corner coordinates start at 0.0 and stay there until a caller sets them; nothing checks
     * that the left and right corners form a valid box.
     */
    private double leftLon;
    private double leftLat;
    private double rightLon;
    private double rightLat;
    private int froms = -1;
    private String my_adress = "天府广场";
    private int mapSex = 2;
    private int zhongheType = 0;
    /**
     * cityCode and areaCode have no default and stay null until set.
     */
    private String cityCode;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    private String areaCode;





    /**
     * Two comma-separated parts by default; the setter stores any string without checking its
     * format.
     */
    private String pinglei = "0,0";

    public String getPinglei() {
        return pinglei;
    }

    public void setPinglei(String pinglei) {
        this.pinglei = pinglei;
    }

    public int getZhongheType() {
        return zhongheType;
    }

    public void setZhongheType(int zhongheType) {
        this.zhongheType = zhongheType;
    }

    public int getMapSex() {
        return mapSex;
    }

    public void setMapSex(int mapSex) {
        this.mapSex = mapSex;
    }

    public String getMy_adress() {
        return my_adress;
    }

    public void setMy_adress(String my_adress) {
        this.my_adress = my_adress;
    }

    public int getFroms() {
        return froms;
    }

    public void setFroms(int froms) {
        this.froms = froms;
    }

    /**
     * Not synchronized; passing null makes the next getInstance build a fresh instance with all
     * defaults restored, while a non-null argument replaces the shared object for every caller.
     */
    public static void setInstance(HomeDataBean instance) {
        HomeDataBean.instance = instance;
    }

    public String getByUserid() {
        return byUserid;
    }

    public void setByUserid(String byUserid) {
        this.byUserid = byUserid;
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

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public double getLocation_lat() {
        return location_lat;
    }

    public void setLocation_lat(double location_lat) {
        this.location_lat = location_lat;
    }

    public double getLocation_lon() {
        return location_lon;
    }

    public void setLocation_lon(double location_lon) {
        this.location_lon = location_lon;
    }

    public int getRuler() {
        return ruler;
    }

    public void setRuler(int ruler) {
        this.ruler = ruler;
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

    public int getIsLocation() {
        return isLocation;
    }

    public void setIsLocation(int isLocation) {
        this.isLocation = isLocation;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
