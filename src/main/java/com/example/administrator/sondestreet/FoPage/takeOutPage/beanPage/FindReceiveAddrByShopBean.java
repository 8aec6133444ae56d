/*
 * Holds a list of saved delivery addresses. The response and each entry are Serializable, so the
 * list or a single entry can be passed in an Intent or Bundle. Each entry has a select flag beside
 * its address data, and every entry field has a setter, so an entry can be edited in place.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage;

import java.io.Serializable;
import java.util.List;

public class FindReceiveAddrByShopBean implements Serializable {

    private int status;
    /**
     * list stays null when the response carries none, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        /**
         * The coordinates are doubles, unlike the String fields around them.
         */
        private double lat;
        private double lon;
        /**
         * select is false by default, and nothing here clears the other entries when one is set,
         * so keeping a single selection is up to the caller.
         */
        private boolean select;
        private String addr;
        private String addr_mark;
        private String addr_name;
        private String city;
        private String district;
        private String id;
        private String province;
        /**
         * sex is an int code, and its values are not defined here.
         */
        private int sex;
        private String tel;
        private String uname;

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public boolean isSelect() {
            return select;
        }

        public String getAddr() {
            return addr;
        }

        public String getAddr_mark() {
            return addr_mark;
        }

        public String getAddr_name() {
            return addr_name;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getId() {
            return id;
        }

        public String getProvince() {
            return province;
        }

        public int getSex() {
            return sex;
        }

        public String getTel() {
            return tel;
        }

        public String getUname() {
            return uname;
        }

        /**
         * select is the one entry field that is not address data, yet it has a setter like the
         * rest.
         */
        public void setSelect(boolean select) {
            this.select = select;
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

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }
    }
}
