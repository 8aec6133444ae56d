/*
 * Holds a reply made of a text status, a message and one obj record, where ObjBean carries a
 * single entry with name, _id, head, distance, fans and the other fields below. Both classes are
 * plain getter and setter holders. toString on the outer class prints obj through
 * ObjBean.toString, so one call renders the whole tree.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchBean;

public class GetAddFansBean {
    /**
     * status is a String here, while GetHotLookBean and the search reply beans in this package
     * keep status as an int, so comparisons on it need string equality.
     */
    private String status;
    private String message;
    private ObjBean obj;

    @Override
    public String toString() {
        // String concatenation turns a null obj into the text null instead of throwing, so this
        // can be called before obj is set.
        return "GetAddFansBean{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", obj=" + obj +
                '}';
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Static nested, so it can be created without an outer GetAddFansBean instance. No constructor
     * is declared, so it relies on the implicit no-argument one.
     */
    public static class ObjBean {
        /**
         * type is the only numeric field and reads 0 when never set. distance and fans stay
         * Strings, so any arithmetic on them needs parsing first.
         */
        private int type;
        private String name;
        private String _id;
        private String head;
        private String che_shop;
        private String markname;
        private String distance;
        private String fans;
        private String btrends;

        @Override
        public String toString() {
            return "ObjBean{" +
                    "type=" + type +
                    ", name='" + name + '\'' +
                    ", _id='" + _id + '\'' +
                    ", head='" + head + '\'' +
                    ", che_shop='" + che_shop + '\'' +
                    ", markname='" + markname + '\'' +
                    ", distance='" + distance + '\'' +
                    ", fans='" + fans + '\'' +
                    ", btrends='" + btrends + '\'' +
                    '}';
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getChe_shop() {
            return che_shop;
        }

        public void setChe_shop(String che_shop) {
            this.che_shop = che_shop;
        }

        public String getMarkname() {
            return markname;
        }

        public void setMarkname(String markname) {
            this.markname = markname;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getFans() {
            return fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public String getBtrends() {
            return btrends;
        }

        public void setBtrends(String btrends) {
            this.btrends = btrends;
        }
    }
}
