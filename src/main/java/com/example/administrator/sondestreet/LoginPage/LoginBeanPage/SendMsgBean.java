/*
 * Gathers the values of a request built around a phone number and code: a location split into
 * province, city, district, street address and coordinates, age and sex, device identifiers, plus
 * optional token, unionid, channel and version values. Four constructors cover different subsets,
 * and none delegates to another, so each leaves the fields it does not take at null or 0.
 * Remaining fields are filled through setters; setVersion alone returns this for chaining.
 * toString prints the first thirteen fields only.
 */
package com.example.administrator.sondestreet.LoginPage.LoginBeanPage;

/**
 * 功能: 获取验证码 bean类
 */
public class SendMsgBean {
    private String tel;
    private String code;
    /**
     * 省
     */
    private String provice;
    /**
     * 城市
     */
    private String city;
    /**
     * 区
     */
    private String district;
    /**
     * 详细地址
     */
    private String addr_name;
    /**
     * Coordinates are Strings here, whereas theOtherLoginBean keeps them as doubles, so values
     * moved between the two must be converted.
     */
    private String lat;
    private String lon;
    private String age_id;
    /**
     * Primitive int, so it stays 0 when the two-argument constructor is used and setSex is never
     * called.
     */
    private int sex;
    /**
     * Three fields share one declaration; in the three longer constructors mac and system_name
     * come first in the parameter list, ahead of tel.
     */
    private String mac, system_name, unionid;
    private String token;
    private String mac_md5;
    private String imei;
    /**
     * No constructor sets down_channel or version; they can only be filled through setDown_channel
     * and setVersion.
     */
    private String down_channel;
    private String version;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProvice() {
        return provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddr_name() {
        return addr_name;
    }

    public void setAddr_name(String addr_name) {
        this.addr_name = addr_name;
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

    public String getAge_id() {
        return age_id;
    }

    public void setAge_id(String age_id) {
        this.age_id = age_id;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSystem_name() {
        return system_name;
    }

    public void setSystem_name(String system_name) {
        this.system_name = system_name;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMac_md5() {
        return mac_md5;
    }

    public void setMac_md5(String mac_md5) {
        this.mac_md5 = mac_md5;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getDown_channel() {
        return down_channel;
    }

    public void setDown_channel(String down_channel) {
        this.down_channel = down_channel;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Returns this, so it can follow a constructor, as in new SendMsgBean(tel,
     * code).setVersion(v); the other setters return void and cannot be chained.
     */
    public SendMsgBean setVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * Leaves out token, mac_md5, imei, down_channel and version, so a logged object does not show
     * them even when they are set.
     */
    @Override
    public String toString() {
        return "SendMsgBean{" +
                "tel='" + tel + '\'' +
                ", code='" + code + '\'' +
                ", provice='" + provice + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", addr_name='" + addr_name + '\'' +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                ", age_id='" + age_id + '\'' +
                ", sex=" + sex +
                ", mac='" + mac + '\'' +
                ", system_name='" + system_name + '\'' +
                ", unionid='" + unionid + '\'' +
                '}';
    }

    /**
     * Sets only tel and code; every other String stays null and sex stays 0.
     */
    public SendMsgBean(String tel, String code) {
        this.tel = tel;
        this.code = code;
    }

    /**
     * Takes mac and system_name first, then tel and code, then the location fields, age_id and
     * sex; unionid, token, mac_md5 and imei stay null. The explicit super() only runs Object's
     * constructor, which Java would call anyway.
     */
    public SendMsgBean(String mac, String system_name, String tel, String code, String provice, String city, String
            district, String addr_name, String lat, String lon, String age_id, int sex) {
        super();
        this.tel = tel;
        this.mac = mac;
        this.system_name = system_name;
        this.code = code;
        this.provice = provice;
        this.city = city;
        this.district = district;
        this.addr_name = addr_name;
        this.lat = lat;
        this.lon = lon;
        this.age_id = age_id;
        this.sex = sex;
    }

    /**
     * Same order as the twelve-argument form with unionid, mac_md5 and imei added at the end;
     * token stays null. Argument counts differ across the constructors (2, 12, 15, 14), so each
     * call resolves by length alone.
     */
    public SendMsgBean(String mac, String system_name, String tel, String code, String provice, String city, String
            district, String addr_name, String lat, String lon, String age_id, int sex, String unionid, String mac_md5,
                       String imei) {
        super();
        this.tel = tel;
        this.mac = mac;
        this.system_name = system_name;
        this.code = code;
        this.provice = provice;
        this.city = city;
        this.district = district;
        this.addr_name = addr_name;
        this.lat = lat;
        this.lon = lon;
        this.age_id = age_id;
        this.sex = sex;
        this.unionid = unionid;
        this.mac_md5 = mac_md5;
        this.imei = imei;
    }

    /**
     * Puts token in third place where the other forms take tel and code, so tel and code stay
     * null; the remaining order matches the fifteen-argument form.
     */
    public SendMsgBean(String mac, String system_name, String token, String provice, String city, String district,
                       String addr_name, String lat, String lon, String age_id, int sex, String unionid, String mac_md5,
                       String imei) {
        super();
        this.mac = mac;
        this.system_name = system_name;
        this.token = token;
        this.provice = provice;
        this.city = city;
        this.district = district;
        this.addr_name = addr_name;
        this.lat = lat;
        this.lon = lon;
        this.age_id = age_id;
        this.sex = sex;
        this.unionid = unionid;
        this.mac_md5 = mac_md5;
        this.imei = imei;
    }

}
