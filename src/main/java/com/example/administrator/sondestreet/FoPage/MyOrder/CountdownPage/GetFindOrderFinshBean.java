/*
 * Holds a reply made of a message, an int status and a list of entries, each with many string and
 * int fields and plain getters and setters. No method validates or converts anything: int fields
 * read 0 and string fields null until set. getList returns the stored list itself, so edits
 * through it show up in this bean.
 */
package com.example.administrator.sondestreet.FoPage.MyOrder.CountdownPage;

import java.util.List;

/**
 * 我的订单——已完成接口返回bean
 */

public class GetFindOrderFinshBean {

    private String message;
    /**
     * When never set this reads 0, which a caller cannot tell apart from a real 0.
     */
    private int status;
    /**
     * Null until setList is called.
     */
    private List<ListEntity> list;

    /**
     * Entries print through Object's default toString because ListEntity has none, so the list
     * shows class names and hashes.
     */
    @Override
    public String toString() {
        return "GetFindOrderFinshBean{" +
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

    public List<ListEntity> getList() {
        return list;
    }

    public int getStatus() {
        return status;
    }

    /**
     * A non-static inner class, so new ListEntity needs an enclosing GetFindOrderFinshBean. Its
     * int fields are status, state, start, size, sum, roles, chehong and distinction, all
     * defaulting to 0, and the rest are strings defaulting to null.
     */
    public class ListEntity {

        private String years;
        private String title;
        private int start;
        /**
         * This status belongs to each entry and is separate from the outer bean's status field.
         */
        private int status;
        private String byuserid;
        private String months;
        private int chehong;
        private String context;
        private String ctime;
        private String data;
        private String _id;   // 主键ID
        private String dist_type;
        private int size;
        private String images;
        private String head;
        private String userid;
        private String name;
        private int roles;
        private int sum;
        private String store;
        private String atime;
        private String role;
        private int state;
        private String imgs;
        private String btime;
        /**
         * A separate field from _id, each with its own accessor pair.
         */
        private String id;
        private String evaluate;
        private String tid;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setData(String data) {
            this.data = data;
        }

        /**
         * Writes distinction, which is declared at the end of the class body. Java lets methods
         * use a field declared later in the same body.
         */
        public void setDistinction(int distinction) {
            this.distinction = distinction;
        }

        public void setRoles(int roles) {
            this.roles = roles;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setByuserid(String byuserid) {
            this.byuserid = byuserid;
        }

        public void setYears(String years) {
            this.years = years;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setDist_type(String dist_type) {
            this.dist_type = dist_type;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setAtime(String atime) {
            this.atime = atime;
        }

        public void setMonths(String months) {
            this.months = months;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setBtime(String btime) {
            this.btime = btime;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The _id accessors keep the underscore as set_id and get_id. setId and getId reach the
         * separate id field instead.
         */
        public void set_id(String _id) {
            this._id = _id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRole() {
            return role;
        }

        public String getData() {
            return data;
        }

        public int getDistinction() {
            return distinction;
        }

        public int getRoles() {
            return roles;
        }

        public int getSum() {
            return sum;
        }

        public String getTitle() {
            return title;
        }

        public String getUserid() {
            return userid;
        }

        public String getByuserid() {
            return byuserid;
        }

        public String getYears() {
            return years;
        }

        public String getHead() {
            return head;
        }

        public String getDist_type() {
            return dist_type;
        }

        public String getContext() {
            return context;
        }

        public String getCtime() {
            return ctime;
        }

        public String getId() {
            return id;
        }

        public int getState() {
            return state;
        }

        public String getLandmark() {
            return landmark;
        }

        public String getImgs() {
            return imgs;
        }

        public String getImages() {
            return images;
        }

        public String getAtime() {
            return atime;
        }

        public String getMonths() {
            return months;
        }

        public int getStart() {
            return start;
        }

        public String getStore() {
            return store;
        }

        public int getSize() {
            return size;
        }

        public String getBtime() {
            return btime;
        }

        public String getName() {
            return name;
        }

        public String get_id() {
            return _id;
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

        /**
         * landmark and distinction sit after the methods. Their place in the body changes nothing,
         * and they default to null and 0 like the other fields.
         */
        private String landmark;
        private int distinction;
    }
}
