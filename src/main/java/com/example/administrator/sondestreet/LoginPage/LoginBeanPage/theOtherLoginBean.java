/*
 * Gathers the values a third-party login request sends: image, name and thrname, wb_openid and
 * qq_openid, aoid, sex and age_id, a location with province, city, district, coordinates and two
 * address fields, and device details. Two constructors fill seventeen fields, the second adding
 * unionid; tel, code, soid, goid, down_channel and version are reachable only through setters.
 * Because both constructors take arguments, Java supplies no no-argument constructor. setVersion
 * returns this so it can be chained after a constructor, and toString prints every field except
 * down_channel and version.
 */
package com.example.administrator.sondestreet.LoginPage.LoginBeanPage;

/**
 * * 功能: 使用第三方登录的bean类
 */
public class theOtherLoginBean {


    /**
     * img :
     * name :
     * thrname :
     * tel :
     * code :
     * wb_openid : 0
     * qq_openid : 0
     * soid :
     * goid :
     * aoid :
     * unionid :
     * sex : 0
     * age_id :
     * provice :
     * city :
     * district :
     * lat : 0.0
     * lon : 0.0
     * addr_name : 2
     * addr :
     * mac :
     * system_name : usmesMobile
     */

    private String img;
    private String name;
    private String thrname;
    private String tel;
    private String code;
    private String wb_openid;
    private String qq_openid;
    private String soid;
    private String goid;
    private String aoid;
    private String unionid;
    /**
     * Primitive int, so it holds whatever int the constructor receives right after aoid, and 0
     * only if 0 is passed.
     */
    private int sex;
    private String age_id;
    private String provice;
    private String city;
    private String district;
    /**
     * Doubles here, while SendMsgBean keeps coordinates as Strings, so values moved between the
     * two beans must be parsed or formatted.
     */
    private double lat;
    private double lon;
    /**
     * Kept apart from addr; the constructors take addr_name first and addr right after it, both as
     * Strings.
     */
    private String addr_name;
    private String addr;
    private String mac;
    private String system_name;
    /**
     * Neither down_channel nor version is a constructor parameter, so both stay null unless their
     * setters are called after construction.
     */
    private String down_channel;
    private String version;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThrname() {
        return thrname;
    }

    public void setThrname(String thrname) {
        this.thrname = thrname;
    }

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

    public String getWb_openid() {
        return wb_openid;
    }

    public void setWb_openid(String wb_openid) {
        this.wb_openid = wb_openid;
    }

    public String getQq_openid() {
        return qq_openid;
    }

    public void setQq_openid(String qq_openid) {
        this.qq_openid = qq_openid;
    }

    public String getSoid() {
        return soid;
    }

    public void setSoid(String soid) {
        this.soid = soid;
    }

    public String getGoid() {
        return goid;
    }

    public void setGoid(String goid) {
        this.goid = goid;
    }

    public String getAoid() {
        return aoid;
    }

    public void setAoid(String aoid) {
        this.aoid = aoid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge_id() {
        return age_id;
    }

    public void setAge_id(String age_id) {
        this.age_id = age_id;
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

    public String getAddr_name() {
        return addr_name;
    }

    public void setAddr_name(String addr_name) {
        this.addr_name = addr_name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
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
     * The one chainable setter in this class, e.g. new theOtherLoginBean(...).setVersion(v); all
     * other setters return void.
     */
    public theOtherLoginBean setVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * Leaves tel, code, soid, goid, unionid, down_channel and version null. wb_openid and
     * qq_openid are adjacent Strings, and lat and lon adjacent doubles, so passing either pair in
     * swapped order compiles without any error.
     */
    public theOtherLoginBean(String img, String name, String thrname, String wb_openid, String qq_openid, String aoid,
                             int sex, String age_id, String provice, String city, String district, double lat, double
                                     lon, String addr_name, String addr, String mac, String system_name) {
        super();
        this.img = img;
        this.name = name;
        this.thrname = thrname;
        this.wb_openid = wb_openid;
        this.qq_openid = qq_openid;
        this.aoid = aoid;
        this.sex = sex;
        this.age_id = age_id;
        this.provice = provice;
        this.city = city;
        this.district = district;
        this.lat = lat;
        this.lon = lon;
        this.addr_name = addr_name;
        this.addr = addr;
        this.mac = mac;
        this.system_name = system_name;
    }

    /**
     * Same parameter order as the first constructor with unionid appended; the two differ only in
     * length, 17 against 18 arguments, so each call resolves by argument count.
     */
    public theOtherLoginBean(String img, String name, String thrname, String wb_openid, String qq_openid, String aoid,
                             int sex, String age_id, String provice, String city, String district, double lat, double
                                     lon, String addr_name, String addr, String mac, String system_name, String
                                     unionid) {
        super();
        this.img = img;
        this.name = name;
        this.thrname = thrname;
        this.wb_openid = wb_openid;
        this.qq_openid = qq_openid;
        this.aoid = aoid;
        this.sex = sex;
        this.age_id = age_id;
        this.provice = provice;
        this.city = city;
        this.district = district;
        this.lat = lat;
        this.lon = lon;
        this.addr_name = addr_name;
        this.addr = addr;
        this.mac = mac;
        this.system_name = system_name;
        this.unionid = unionid;
    }

    /**
     * Omits down_channel and version; lat and lon print as bare doubles such as 0.0, and unset
     * Strings print as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "theOtherLoginBean{" +
                "img='" + img + '\'' +
                ", name='" + name + '\'' +
                ", thrname='" + thrname + '\'' +
                ", tel='" + tel + '\'' +
                ", code='" + code + '\'' +
                ", wb_openid='" + wb_openid + '\'' +
                ", qq_openid='" + qq_openid + '\'' +
                ", soid='" + soid + '\'' +
                ", goid='" + goid + '\'' +
                ", aoid='" + aoid + '\'' +
                ", unionid='" + unionid + '\'' +
                ", sex=" + sex +
                ", age_id='" + age_id + '\'' +
                ", provice='" + provice + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                ", addr_name='" + addr_name + '\'' +
                ", addr='" + addr + '\'' +
                ", mac='" + mac + '\'' +
                ", system_name='" + system_name + '\'' +
                '}';
    }
}
