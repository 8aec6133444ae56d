/*
 * Models a response that carries a status code, a message, an image string and a list of nearby
 * entries. Each entry in the nested ListBean holds coordinates, ids and display fields such as
 * name, head, address, level and hot values. Both classes only store values: nothing here checks
 * or computes them, so whatever is set through the setters is exactly what the getters return.
 * Some entry setters return the entry so that calls can be chained, while others return void.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.bean;

import java.util.List;

public class GetNearbyLatLonBean {

    private int status;
    private String message;
    private String areaImg;

    @Override
    public String toString() {
        // Concatenating list calls List.toString, which calls each ListBean.toString in turn, so
        // one string shows the whole response including every entry; a null list prints as "null".
        return "GetNearbyLatLonBean{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", list=" + list +
                ", areaImg='" + areaImg + '\'' +
                '}';
    }

    public String getAreaImg() {
        return areaImg;
    }

    public void setAreaImg(String areaImg) {
        this.areaImg = areaImg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Declared after the accessors but an ordinary instance field; it stays null until setList
     * runs, so callers of getList must handle null as well as an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Same as the implicit constructor, since the class declares no other; all fields start at
     * null or 0.
     */
    public GetNearbyLatLonBean() {
    }


    /**
     * Static nested class, so entries can be created without an outer GetNearbyLatLonBean
     * instance.
     */
    public static class ListBean {
        @Override
        public String toString() {
            return "ListBean{" +
                    "lat=" + lat +
                    ", lon=" + lon +
                    ", byuserid='" + byuserid + '\'' +
                    ", distance='" + distance + '\'' +
                    ", _id='" + _id + '\'' +
                    ", froms=" + froms +
                    ", head='" + head + '\'' +
                    ", addr='" + addr + '\'' +
                    ", sex=" + sex +
                    ", fans_type=" + fans_type +
                    ", level=" + level +
                    ", icon_type=" + icon_type +
                    ", name='" + name + '\'' +
                    ", hot_img=" + hot_img +
                    ", hot_level=" + hot_level +
                    ", hot=" + hot +
                    ", gradeImg='" + gradeImg + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }

        /**
         * Unset coordinates default to 0.0, so an entry whose lat and lon were never set reports
         * the point 0,0 rather than failing.
         */
        private double lat;
        private double lon;
        private String byuserid;
        /**
         * Distance is kept as a String exactly as set; nothing here parses it or computes it from
         * lat and lon.
         */
        private String distance;
        private String _id;
        private int froms;
        private String head;
        private String addr;
        private int sex;
        private int fans_type;
        private int level;
        private int icon_type;
        private String name;
        private int hot_img;
        private int hot_level;
        private int hot;
        private String gradeImg;
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGradeImg() {
            return gradeImg;
        }

        public void setGradeImg(String gradeImg) {
            this.gradeImg = gradeImg;
        }

        public int getHot() {
            return hot;
        }

        public void setHot(int hot) {
            this.hot = hot;
        }

        public int getHot_img() {
            return hot_img;
        }

        public void setHot_img(int hot_img) {
            this.hot_img = hot_img;
        }

        public int getHot_level() {
            return hot_level;
        }

        public void setHot_level(int hot_level) {
            this.hot_level = hot_level;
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

        public int getFans_type() {
            return fans_type;
        }

        public void setFans_type(int fans_type) {
            this.fans_type = fans_type;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getIcon_type() {
            return icon_type;
        }

        public void setIcon_type(int icon_type) {
            this.icon_type = icon_type;
        }

        public String getAddr() {
            return addr;
        }

        /**
         * setAddr, setHead, setFroms, set_id, setLat and setLon return this, so calls chain, for
         * example new ListBean().setLat(30.6).setLon(104.0).setAddr(a); the other setters return
         * void and must end a chain.
         */
        public ListBean setAddr(String addr) {
            this.addr = addr;
            return this;
        }

        public String getHead() {
            return head;
        }

        public ListBean setHead(String head) {
            this.head = head;
            return this;
        }

        public int getFroms() {
            return froms;
        }

        public ListBean setFroms(int froms) {
            this.froms = froms;
            return this;
        }

        public String get_id() {
            return _id;
        }

        public ListBean set_id(String _id) {
            this._id = _id;
            return this;
        }

        public double getLat() {
            return lat;
        }

        public ListBean setLat(double lat) {
            this.lat = lat;
            return this;
        }

        public double getLon() {
            return lon;
        }

        public ListBean setLon(double lon) {
            this.lon = lon;
            return this;
        }

        public String getByuserid() {
            return byuserid;
        }

        /**
         * Returns void, unlike the coordinate setters, so it cannot sit in the middle of a chain.
         */
        public void setByuserid(String byuserid) {
            this.byuserid = byuserid;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}
