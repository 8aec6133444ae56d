/*
 * Models a user search reply made of message, status and a list of ListEntity records, each
 * holding profile fields such as name, head, sex, level and distance. ListEntity is an inner
 * class, so each instance belongs to an enclosing SerachGetUserBean. Four of its setters return
 * this for chaining and the rest return nothing. Its toString covers only part of the fields.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchBean;

import java.util.List;

public class SerachGetUserBean {
    private String message;
    /**
     * list stays null until setList runs, and getList returns that same List object.
     */
    private List<ListEntity> list;
    private int status;

    @Override
    public String toString() {
        return "SerachGetUserBean{" +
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
     * Declared without static, so outside code creates it as outer.new ListEntity(). No
     * constructor is declared, so only the implicit one exists.
     */
    public class ListEntity {
        private String head;
        private String che_shop;
        private String sex;
        private String name;
        private String _id;
        private String exper;
        private String fans;
        private String heat;
        private String shop;
        /**
         * level is the only int field and reads 0 when never set. All other fields are Strings.
         */
        private int level;
        private String license_type;
        private String context;
        private String distance;    //距离
        private String infor;
        private String relation;


        public String getRelation() {
            return relation;
        }

        /**
         * setRelation, setInfor, setDistance and setLevel return this, so values can be chained,
         * as in entity.setLevel(2).setDistance(d). The other setters return void and cannot be
         * chained.
         */
        public ListEntity setRelation(String relation) {
            this.relation = relation;
            return this;
        }

        public String getInfor() {
            return infor;
        }

        public ListEntity setInfor(String infor) {
            this.infor = infor;
            return this;
        }

        public String getDistance() {
            return distance;
        }

        public ListEntity setDistance(String distance) {
            this.distance = distance;
            return this;
        }

        public int getLevel() {
            return level;
        }

        public ListEntity setLevel(int level) {
            this.level = level;
            return this;
        }

        public String getHeat() {
            return heat;
        }

        public void setHeat(String heat) {
            this.heat = heat;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getShop() {
            return shop;
        }

        public void setShop(String shop) {
            this.shop = shop;
        }

        public String getLicense_type() {
            return license_type;
        }

        public void setLicense_type(String license_type) {
            this.license_type = license_type;
        }

        @Override
        public String toString() {
            // Labelled MailList and prints only head, che_shop, sex, name, _id, exper and fans.
            // heat, shop, level, license_type, context, distance, infor and relation do not
            // appear, so two records differing only in those print the same.
            return "MailList{" +
                    "head='" + head + '\'' +
                    ", che_shop='" + che_shop + '\'' +
                    ", sex='" + sex + '\'' +
                    ", name='" + name + '\'' +
                    ", _id='" + _id + '\'' +
                    ", exper='" + exper + '\'' +
                    ", fans='" + fans + '\'' +
                    '}';
        }

        /**
         * Each setter from here on stores its argument without checks and returns nothing.
         */
        public void setHead(String head) {
            this.head = head;
        }

        public void setChe_shop(String che_shop) {
            this.che_shop = che_shop;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setExper(String exper) {
            this.exper = exper;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public String getHead() {
            return head;
        }

        public String getChe_shop() {
            return che_shop;
        }

        public String getSex() {
            return sex;
        }

        public String getName() {
            return name;
        }

        public String get_id() {
            return _id;
        }

        public String getExper() {
            return exper;
        }

        public String getFans() {
            return fans;
        }
    }
}
