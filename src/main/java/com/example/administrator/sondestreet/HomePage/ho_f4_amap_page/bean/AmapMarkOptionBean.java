/*
 * Holds the data for one map marker: an ID, display fields such as name, head, icon and grade
 * image, counters, coordinates and type flags, together with the AMap MarkerOptions built for it.
 * Each field is a private value reached through a plain getter and setter, with no checks and no
 * link between fields.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

import com.amap.api.maps.model.MarkerOptions;

public class AmapMarkOptionBean {

    private String btid;
    private int face_icon;
    private String head;
    private String _id;
    private int type;
    private int chatRoom_type;
    private String name;
    private String counts;
    private int sex;
    /**
     * Left at 0.0 until setLat is called, so an unset marker reads as latitude 0 rather than as
     * missing.
     */
    private double lat;
    private int fans;
    /**
     * Defaults to 0.0 like lat; the two values are stored independently and nothing here checks
     * their range.
     */
    private double lon;
    private String gradeImg;
    private int vip;
    /**
     * Kept next to the plain fields, but setLat and setLon do not update it and setOverlayOptions
     * does not read lat or lon, so callers must keep the marker position and these fields in step
     * themselves.
     */
    private MarkerOptions overlayOptions;
    private int isGame;

    public String getBtid() {
        return btid;
    }

    public void setBtid(String btid) {
        this.btid = btid;
    }

    public int getBus_type() {
        return bus_type;
    }

    public void setBus_type(int bus_type) {
        this.bus_type = bus_type;
    }

    /**
     * Declared after its accessors; Java field order has no effect, and like the other ints it
     * starts at 0.
     */
    private int bus_type;



    public int getChatRoom_type() {
        return chatRoom_type;
    }

    public void setChatRoom_type(int chatRoom_type) {
        this.chatRoom_type = chatRoom_type;
    }

    public int getIsGame() {
        return isGame;
    }

    public void setIsGame(int isGame) {
        this.isGame = isGame;
    }

    public int getFace_icon() {
        return face_icon;
    }

    public void setFace_icon(int face_icon) {
        this.face_icon = face_icon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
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

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getGradeImg() {
        return gradeImg;
    }

    public void setGradeImg(String gradeImg) {
        this.gradeImg = gradeImg;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public MarkerOptions getOverlayOptions() {
        return overlayOptions;
    }

    public void setOverlayOptions(MarkerOptions overlayOptions) {
        this.overlayOptions = overlayOptions;
    }
}
