/*
 * Holds one receiving address: contact name, phone, sex, address text, label, province, city and
 * district, an id, and coordinates. Every one of its twelve fields has a setter, so code can build
 * or edit a record one field at a time instead of relying on deserialization alone. It is not
 * Serializable, unlike the order and shop beans.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage;

public class upDataReceiveAddrBean {

    private String addr_name;
    private String addr_mark;
    private String uname;
    private String tel;
    /**
     * A String that stays null until setId is called, so a record built through setters carries no
     * id unless one is given.
     */
    private String id;
    private String addr;
    private String city;
    private String district;
    /**
     * Doubles here, while shop coordinates in GetfindShopInfoByIdBean are strings. An unset value
     * reads as 0.0, which cannot be told apart from a real zero coordinate.
     */
    private double lat;
    private double lon;
    private String province;
    /**
     * An int that defaults to 0 when it is never set.
     */
    private int sex;

    public String getAddr_name() {
        return addr_name;
    }

    public String getAddr_mark() {
        return addr_mark;
    }

    public String getUname() {
        return uname;
    }

    public String getTel() {
        return tel;
    }

    public String getId() {
        return id;
    }

    public String getAddr() {
        return addr;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getProvince() {
        return province;
    }

    public int getSex() {
        return sex;
    }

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

    public void setId(String id) {
        this.id = id;
    }
}
