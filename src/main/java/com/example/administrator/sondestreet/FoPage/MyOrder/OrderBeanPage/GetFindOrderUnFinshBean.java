/*
 * Holds a response made of a message, an int status and a list of ListEntity records, each record
 * carrying string, int and double fields with plain getters and setters. Values go in only through
 * the setters and come out through the getters, and no method checks or derives a value. Printing
 * the outer object also prints every record, because the list is joined into its text and the
 * list's text is built from each record's own toString.
 */
package com.example.administrator.sondestreet.FoPage.MyOrder.OrderBeanPage;

import java.util.List;

public class GetFindOrderUnFinshBean {

    private String message;
    /**
     * Null until setList is called; the getter hands back this same reference, so a caller that
     * changes the returned list changes this object's list.
     */
    private List<ListEntity> list;
    /**
     * An int, so it reads 0 until setStatus is called.
     */
    private int status;

    /**
     * Inner (non-static) class, so Java lets an instance be created only together with an
     * enclosing GetFindOrderUnFinshBean instance.
     */
    public class ListEntity {

        private String imgs;
        private String images;
        private String role;
        private String atime;
        private String data;
        /**
         * The int fields start, sum and size default to 0 when never set.
         */
        private int start;
        private int sum;
        private String store;
        private String title;
        private String userid;
        private String head;
        private int size;
        private String btime;
        private String dist_type;
        private String context;
        private String name;
        private String ctime;
        private String id;
        /**
         * Kept apart from id above; each has its own accessors and nothing copies one into the
         * other.
         */
        private String _id;
        private String landmark;
        private int status;

        private String byuserid;

        /**
         * Reads lat, which is declared further down together with lon; Java allows a method to use
         * a field declared later in the class.
         */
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

        /**
         * Both default to 0.0, so a record whose lat or lon was never set reads the same as one
         * set to zero.
         */
        private double lat,lon;

        /**
         * An int that defaults to 0; its getter and setter sit at the end of the class.
         */
        private int chehong;

        public String getByuserid() {
            return byuserid;
        }

        public void setByuserid(String byuserid) {
            this.byuserid = byuserid;
        }

        /**
         * An int held separately from status; the two have their own accessors and are never
         * compared or linked.
         */
        private int state;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Builds one line listing the fields from imgs through status. String fields are wrapped
         * in single quotes and ints are printed bare, so an unset string prints as 'null' and an
         * unset int as 0.
         */
        @Override
        public String toString() {
            return "ListEntity{" +
                    "imgs='" + imgs + '\'' +
                    ", images='" + images + '\'' +
                    ", role='" + role + '\'' +
                    ", atime='" + atime + '\'' +
                    ", data='" + data + '\'' +
                    ", start=" + start +
                    ", sum=" + sum +
                    ", store='" + store + '\'' +
                    ", title='" + title + '\'' +
                    ", userid='" + userid + '\'' +
                    ", head='" + head + '\'' +
                    ", size=" + size +
                    ", btime='" + btime + '\'' +
                    ", dist_type='" + dist_type + '\'' +
                    ", context='" + context + '\'' +
                    ", name='" + name + '\'' +
                    ", ctime='" + ctime + '\'' +
                    ", id='" + id + '\'' +
                    ", _id='" + _id + '\'' +
                    ", landmark='" + landmark + '\'' +
                    ", status=" + status +
                    '}';
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setAtime(String atime) {
            this.atime = atime;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setBtime(String btime) {
            this.btime = btime;
        }

        public void setDist_type(String dist_type) {
            this.dist_type = dist_type;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The underscore is part of the name, so the accessors for _id are set_id and get_id, not
         * setId and getId.
         */
        public void set_id(String _id) {
            this._id = _id;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getImgs() {
            return imgs;
        }

        public String getImages() {
            return images;
        }

        public String getRole() {
            return role;
        }

        public String getAtime() {
            return atime;
        }

        public String getData() {
            return data;
        }

        public int getStart() {
            return start;
        }

        public int getSum() {
            return sum;
        }

        public String getStore() {
            return store;
        }

        public String getTitle() {
            return title;
        }

        public String getUserid() {
            return userid;
        }

        public String getHead() {
            return head;
        }

        public int getSize() {
            return size;
        }

        public String getBtime() {
            return btime;
        }

        public String getDist_type() {
            return dist_type;
        }

        public String getContext() {
            return context;
        }

        public String getName() {
            return name;
        }

        public String getCtime() {
            return ctime;
        }

        public String getId() {
            return id;
        }

        public String get_id() {
            return _id;
        }

        public String getLandmark() {
            return landmark;
        }

        public int getStatus() {
            return status;
        }

        public int getChehong() {
            return chehong;
        }

        public void setChehong(int chehong) {
            this.chehong = chehong;
        }
    }

    /**
     * Joins message, list and status into one line. A null list prints as null, and a filled list
     * prints each ListEntity through that record's own toString.
     */
    @Override
    public String toString() {
        return "GetFindOrderUnFinshBean{" +
                "message='" + message + '\'' +
                ", list=" + list +
                ", status=" + status +
                '}';
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored reference itself, which may be null.
     */
    public List<ListEntity> getList() {
        return list;
    }

    public int getStatus() {
        return status;
    }
}
