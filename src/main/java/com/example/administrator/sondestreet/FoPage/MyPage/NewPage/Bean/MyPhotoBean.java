/*
 * Serializable record of one note or photo entry: ids, image and video links, title, author
 * details, counters and location fields, each with a getter and setter. It can be built empty and
 * filled through setters, or partly filled through the long constructor. Fields are declared in
 * several places across the class, but only their names and types matter. toString dumps every
 * field for logging.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure.
 * Adding, removing or retyping a field therefore makes previously serialized instances fail to
 * deserialize.
 */
public class MyPhotoBean implements Serializable {

   private String note_id;
   private String img;
   private String vUrl;
   private int types;
   private String title;
   private String userid;
   private String head;
   private String username;
   /**
    * praise, see and comment hold counts as Strings, while che_praise and note_type are ints that
    * default to 0 when never set.
    */
   private String praise;
   private String see;
   private String comment;
   private int che_praise;
   private int note_type;


    /**
     * posMathRoom and openSwitch are declared further down. Java lets methods refer to fields
     * declared later, so moving these declarations changes nothing at runtime.
     */
    public int getPosMathRoom() {
        return posMathRoom;
    }

    public void setPosMathRoom(int posMathRoom) {
        this.posMathRoom = posMathRoom;
    }

    public int getOpenSwitch() {
        return openSwitch;
    }

    public void setOpenSwitch(int openSwitch) {
        this.openSwitch = openSwitch;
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

    /**
     * The getter isPub and the setter setPub(boolean) follow the JavaBeans boolean pattern for a
     * property named pub, backed by the field isPub, which defaults to false.
     */
    public boolean isPub() {
        return isPub;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * All of these start at their defaults, null, false or 0, whichever constructor is used; only
     * their setters change them.
     */
    private boolean isPub;
    private String id;
    private String lat;
    private String lon;
    private String address;
    private String distance;
    private int openSwitch;
    private int posMathRoom;

    public String getChe_coll() {
        return che_coll;
    }

    public void setChe_coll(String che_coll) {
        this.che_coll = che_coll;
    }

    private String che_coll;


    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setPub(boolean pub) {
        isPub = pub;
    }

    public String getvUrl() {
        return vUrl;
    }

    public void setvUrl(String vUrl) {
        this.vUrl = vUrl;
    }


    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    private String city_name;
    private String addressInfo;


    /**
     * Leaves every field at its default, so the caller must set each value it needs, for example
     * setNote_id and setImg, before use.
     */
    public MyPhotoBean(){}

    // The sixth argument is accepted but not stored.
    public MyPhotoBean(String note_id, String img, String title, String userid, String head, int ignored, String username, String praise, String see, String comment, int che_praise, int note_type) {
        // Fields outside this parameter list, namely vUrl, types, isPub, id, lat, lon, address,
        // distance, openSwitch, posMathRoom, che_coll, city_name and addressInfo, keep their
        // defaults until their setters run.
        this.note_id = note_id;
        this.img = img;
        this.title = title;
        this.userid = userid;
        this.head = head;
        this.username = username;
        this.praise = praise;
        this.see = see;
        this.comment = comment;
        this.che_praise = che_praise;
        this.note_type = note_type;
    }

    public int getNote_type() {
        return note_type;
    }

    public void setNote_type(int note_type) {
        this.note_type = note_type;
    }

    public String getNote_id() {
        return note_id;
    }

    public void setNote_id(String note_id) {
        this.note_id = note_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public String getSee() {
        return see;
    }

    public void setSee(String see) {
        this.see = see;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getChe_praise() {
        return che_praise;
    }

    public void setChe_praise(int che_praise) {
        this.che_praise = che_praise;
    }


    @Override
    public String toString() {
        // Covers all 24 fields. A null String prints as 'null' in quotes, e.g. vUrl='null', so an
        // unset value reads differently from an empty one, which prints as ''.
        return "MyPhotoBean{" +
                "note_id='" + note_id + '\'' +
                ", img='" + img + '\'' +
                ", vUrl='" + vUrl + '\'' +
                ", types=" + types +
                ", title='" + title + '\'' +
                ", userid='" + userid + '\'' +
                ", head='" + head + '\'' +
                ", username='" + username + '\'' +
                ", praise='" + praise + '\'' +
                ", see='" + see + '\'' +
                ", comment='" + comment + '\'' +
                ", che_praise=" + che_praise +
                ", note_type=" + note_type +
                ", isPub=" + isPub +
                ", id='" + id + '\'' +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                ", address='" + address + '\'' +
                ", distance='" + distance + '\'' +
                ", openSwitch=" + openSwitch +
                ", posMathRoom=" + posMathRoom +
                ", addressInfo='" + addressInfo + '\'' +
                ", city_name='" + city_name + '\'' +
                ", che_coll='" + che_coll + '\'' +
                '}';
    }
}
