/*
 * Keeps the logged-in user's session, profile, social bindings and location behind a lazily
 * created singleton. Every property goes through one of four typed get/put pairs keyed by a
 * string; reads fall back to "", 0, 0.0 or false when a key was never written. Doubles travel as
 * their raw long bits, since SharedPreferences has no double type. Several getters read the same
 * key as another getter, so they return the same value.
 */
package com.netease.nim.uikit;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.administrator.sondestreet.MyApplicition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The logged-in user and the device's last known place, kept in SharedPreferences "User" so that
 * they survive a restart of the app.
 */
public class User {
    /**
     * Built on the first getInstance call and then shared by every caller.
     */
    private static User instance;
    private final SharedPreferences sp;

    private User(Context context) {
        sp = context.getSharedPreferences("User", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads making the first call cannot build two instances; relies on
     * MyApplicition.getContext() already returning a usable context by then.
     */
    public static synchronized User getInstance() {
        if (instance == null) {
            instance = new User(MyApplicition.getContext());
        }
        return instance;
    }

    private String str(String key) {
        // A missing key yields "" rather than null, so string getters built on this never return
        // null.
        return sp.getString(key, "");
    }

    private void put(String key, String value) {
        // A null value deletes the key, so the next read falls back to its default again.
        if (value == null) {
            sp.edit().remove(key).apply();
        } else {
            // apply updates the in-memory copy at once and writes to disk in the background, so a
            // read right after sees the new value.
            sp.edit().putString(key, value).apply();
        }
    }

    private int integer(String key) {
        return sp.getInt(key, 0);
    }

    private void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    private double dbl(String key) {
        // Stores the exact 64-bit pattern: 30.25 written by put comes back as 30.25, and a missing
        // key reads the bits of 0.0, giving 0.0.
        return Double.longBitsToDouble(sp.getLong(key, Double.doubleToLongBits(0)));
    }

    private void put(String key, double value) {
        sp.edit().putLong(key, Double.doubleToLongBits(value)).apply();
    }

    private boolean bool(String key) {
        return sp.getBoolean(key, false);
    }

    private void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** Name of the request header that carries the token. */
    public String getHeaderKey() {
        // A fixed name, not stored in the preferences.
        return "TANJIETOKEN";
    }

    /** Default avatar for a user who has none. */
    public String getErrorHeadIcon() {
        return MyConstant.SYSTEM_MESSAGE_IMG;
    }

    /**
     * Boolean flags default to false, so a fresh install reads as logged out with no information
     * finished.
     */
    public boolean isLogin() { return bool("login"); }
    public void setLogin(boolean login) { put("login", login); }
    public boolean isFinishInformation() { return bool("finishInformation"); }
    public void setFinishInformation(boolean finish) { put("finishInformation", finish); }
    public boolean isMall() { return bool("mall"); }
    public void setMall(boolean mall) { put("mall", mall); }
    public boolean isOpenShop() { return bool("openShop"); }
    /**
     * isOpenShop has no setter here, so it reads false unless the key is written some other way.
     */
    public boolean isPoint() { return bool("point"); }
    public void setPoint(boolean point) { put("point", point); }

    public String getUserId() { return str("userId"); }
    public void setUserId(String userId) { put("userId", userId); }
    public String getToken() { return str("token"); }
    public void setToken(String token) { put("token", token); }
    public String getAccid() { return str("accid"); }
    public void setAccid(String accid) { put("accid", accid); }
    public String getImToken() { return str("imToken"); }
    public void setImToken(String imToken) { put("imToken", imToken); }
    public String getMac() { return str("mac"); }
    public void setMac(String mac) { put("mac", mac); }
    /**
     * Hashes whatever MAC string is stored, which is "" when none was ever set.
     */
    public String getMac_md5() { return com.example.administrator.sondestreet.Util.EncoderByMd5Util.stringToMD5(getMac()); }
    public String getImei() { return str("imei"); }
    public String getSystem_name() { return "android"; }
    /**
     * Unlike the other string getters this defaults to null, so a caller can tell "never set" from
     * a stored empty string.
     */
    public String getRegistrationID() { return sp.getString("registrationID", null); }
    public void setRegistrationID(String registrationID) { put("registrationID", registrationID); }
    public String getPhone() { return str("phone"); }
    public void setPhone(String phone) { put("phone", phone); }
    public String getName() { return str("name"); }
    public void setName(String name) { put("name", name); }
    /**
     * Writes the same "name" key as setName.
     */
    public void setnName(String name) { put("name", name); }
    public String getHeaderIcon() { return str("headerIcon"); }
    public void setHeaderIcon(String headerIcon) { put("headerIcon", headerIcon); }
    /**
     * Integer properties default to 0 when never written.
     */
    public int getSex() { return integer("sex"); }
    public void setSex(int sex) { put("sex", sex); }
    /**
     * getYear has no setter in this class.
     */
    public int getYear() { return integer("year"); }
    public int getLevel() { return integer("level"); }
    public void setLevel(int level) { put("level", level); }
    public int getUser_role() { return integer("user_role"); }
    public void setUser_role(int role) { put("user_role", role); }
    public int getIshasAdv() { return integer("ishasAdv"); }
    public void setIshasAdv(int ishasAdv) { put("ishasAdv", ishasAdv); }
    public int getIs_card() { return integer("is_card"); }
    public void setIs_card(int isCard) { put("is_card", isCard); }
    public int getLoginType() { return integer("loginType"); }
    public void setLoginType(int loginType) { put("loginType", loginType); }
    public int getSortType() { return integer("sortType"); }
    public void setSortType(int sortType) { put("sortType", sortType); }
    public int getCurrent() { return integer("current"); }
    public void setCurrent(int current) { put("current", current); }
    public int getShopDialog() { return integer("shopDialog"); }
    public void setShopDialog(int shopDialog) { put("shopDialog", shopDialog); }
    public int getNoteDialog() { return integer("noteDialog"); }
    public void setNoteDialog(int noteDialog) { put("noteDialog", noteDialog); }
    public String getQq() { return str("qq"); }
    public void setQq(String qq) { put("qq", qq); }
    public String getWx() { return str("wx"); }
    public void setWx(String wx) { put("wx", wx); }
    public String getWb() { return str("wb"); }
    public void setWb(String wb) { put("wb", wb); }
    public String getQq_name() { return str("qq_name"); }
    public void setQq_name(String name) { put("qq_name", name); }
    public String getWx_name() { return str("wx_name"); }
    public void setWx_name(String name) { put("wx_name", name); }
    public String getWb_name() { return str("wb_name"); }
    public void setWb_name(String name) { put("wb_name", name); }
    /**
     * getUnionid has no setter in this class, so it reads "" unless the key is written elsewhere.
     */
    public String getUnionid() { return str("unionid"); }
    public String getBproductId() { return str("bproductId"); }
    public void setBproductId(String bproductId) { put("bproductId", bproductId); }
    public String getHint_money() { return str("hint_money"); }
    public void setHint_money(String hintMoney) { put("hint_money", hintMoney); }

    /**
     * The list is kept as one string joined by newlines: ["a","b"] is stored as "a\nb" and split
     * back into two entries.
     */
    public List<String> getDynamiclist() {
        String all = str("dynamiclist");
        // A stored "" yields an empty list; the result is a new ArrayList, so callers may change
        // it without touching the stored value.
        return all.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(all.split("\n")));
    }

    /**
     * A null list removes the key; an empty list is stored as "" and therefore also reads back
     * empty.
     */
    public void setDynamiclist(List<String> list) { put("dynamiclist", list == null ? null : android.text.TextUtils.join("\n", list)); }

    /**
     * Reads 0.0 for latitude and longitude until a location has been saved.
     */
    public double getLatitude() { return dbl("latitude"); }
    public void setLatitude(double latitude) { put("latitude", latitude); }
    public double getLongitude() { return dbl("longitude"); }
    public void setLongitude(double longitude) { put("longitude", longitude); }
    /** The place used when the device gives none: the last located place. */
    public double getNo_lat() { return dbl("latitude"); }
    /**
     * Like getNo_lat, this and the two getBase getters read the same saved latitude and longitude
     * keys.
     */
    public double getNo_lon() { return dbl("longitude"); }
    public double getBase_lat() { return dbl("latitude"); }
    public double getBase_lon() { return dbl("longitude"); }
    /**
     * The map centre uses keys of its own, separate from the saved location.
     */
    public double getMapCenterLat() { return dbl("mapCenterLat"); }
    public void setMapCenterLat(double lat) { put("mapCenterLat", lat); }
    public double getMapCenterLon() { return dbl("mapCenterLon"); }
    public void setMapCenterLon(double lon) { put("mapCenterLon", lon); }
    /**
     * The now_my position and city are stored apart from latitude, longitude and nowCity.
     */
    public double getNow_myLat() { return dbl("now_myLat"); }
    public void setNow_myLat(double lat) { put("now_myLat", lat); }
    public double getNow_myLon() { return dbl("now_myLon"); }
    public void setNow_myLon(double lon) { put("now_myLon", lon); }
    public String getNow_myCity() { return str("now_myCity"); }
    public void setNow_myCity(String city) { put("now_myCity", city); }
    public String getNowCity() { return str("nowCity"); }
    public void setNowCity(String city) { put("nowCity", city); }
    /**
     * No getter for nowCityCode exists in this class.
     */
    public void setNowCityCode(String code) { put("nowCityCode", code); }
    public String getSelectCity() { return str("selectCity"); }
    public void setSelectCity(String city) { put("selectCity", city); }
    public String getSelectCityCode() { return str("selectCityCode"); }
    public void setSelectCityCode(String code) { put("selectCityCode", code); }
    public String getProvince() { return str("province"); }
    public void setProvince(String province) { put("province", province); }
    public String getCity() { return str("city"); }
    public void setCity(String city) { put("city", city); }
    public String getDistrict() { return str("district"); }
    public void setDistrict(String district) { put("district", district); }
    public String getAddr() { return str("addr"); }
    public void setAddr(String addr) { put("addr", addr); }
    /** The street and short address shown in the app are read from the located address. */
    public String getAddrStreet() { return str("addr"); }
    /**
     * Reads the same "addr" key as getAddr and getAddrStreet.
     */
    public String getAddrSmall() { return str("addr"); }
}
