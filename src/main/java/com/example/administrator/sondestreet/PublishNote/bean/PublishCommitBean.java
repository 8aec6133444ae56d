/*
 * Gathers what a publish form submits into one mutable object: the text, a switch, the shop type
 * and goods id, the media list and its cameraType, the eits positions, the location from
 * coordinates down to district and area, optional topic and link attachments, and pub. Every field
 * has a getter and a setter and starts as null or 0, so a caller fills only the parts it uses. The
 * list setters store the reference they are given.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

import com.example.administrator.sondestreet.PublishNote.atPage.bean.Position;

import java.util.List;

public class PublishCommitBean {

    private String snContent;
    private String openSwitch;
    private String shop_type;
    /**
     * In PublishNoteAdapter, a cameraType of 3 marks the media list as one video, and 0 is what a
     * delete resets it to once the list empties. This value describes the entries in cameraList.
     */
    private int cameraType;
    private String goodsId;
    /**
     * Position objects from the atPage package. The list is stored as given, so later changes the
     * caller makes to it show up here.
     */
    private List<Position> eits;
    /**
     * Coordinates are kept as Strings, so their text format is whatever the caller writes.
     */
    private String lat;
    private String lon;
    private String addr;
    private String province;
    private String city;
    private String district;
    /**
     * area_id and area_name are set separately, and nothing keeps them consistent.
     */
    private String area_id;
    private String area_name;
    private String shopAddress;
    /**
     * The topic pair and the three link fields are independent of each other; any left unset stay
     * null.
     */
    private String topic_id;
    private String topic_title;
    private String link_img;
    private String link_title;
    private String link_url;
    /**
     * Stored by reference, like eits.
     */
    private List<String> cameraList;
    /**
     * An int whose meaning this class doesn't fix; it stays 0 if never set.
     */
    private int pub;

    public String getSnContent() {
        return snContent;
    }

    public String getOpenSwitch() {
        return openSwitch;
    }

    public String getShop_type() {
        return shop_type;
    }

    public int getCameraType() {
        return cameraType;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public List<Position> getEits() {
        return eits;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getAddr() {
        return addr;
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

    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public String getLink_img() {
        return link_img;
    }

    public String getLink_title() {
        return link_title;
    }

    public String getLink_url() {
        return link_url;
    }

    public List<String> getCameraList() {
        return cameraList;
    }

    public int getPub() {
        return pub;
    }

    public void setSnContent(String snContent) {
        this.snContent = snContent;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public void setCameraList(List<String> cameraList) {
        this.cameraList = cameraList;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setOpenSwitch(String openSwitch) {
        this.openSwitch = openSwitch;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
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

    public void setEits(List<Position> eits) {
        this.eits = eits;
    }

    public void setPub(int pub) {
        this.pub = pub;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public void setLink_img(String link_img) {
        this.link_img = link_img;
    }

    public void setLink_title(String link_title) {
        this.link_title = link_title;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }
}
