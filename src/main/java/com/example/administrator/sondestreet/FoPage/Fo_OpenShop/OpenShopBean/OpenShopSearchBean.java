/*
 * One place result with name, address, province, city, district and coordinates, plus a select
 * flag for marking a row; select is the only field that can change after construction.
 */
package com.example.administrator.sondestreet.FoPage.Fo_OpenShop.OpenShopBean;

public class OpenShopSearchBean {

    private String name;
    private double lat;
    private double lon;
    private String city;
    private String district;
    private String address;
    private boolean select;
    private String province;

    /**
     * The argument order differs from the field order (address first, lat before lon, province
     * before district), so callers must follow it; select starts false.
     */
    public OpenShopSearchBean(String address, String name, String city, double lat, double lon, String province, String district) {
        this.address = address;
        this.name = name;
        this.city = city;
        this.lat = lat;
        this.lon = lon;
        this.province = province;
        this.district = district;
    }

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public boolean isSelect() {
        return select;
    }

    public String getProvince() {
        return province;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
