/*
 * Models a response made of a status code, a message, an area image and one ObjBean payload, plus
 * the nested record types that payload holds. ObjBean groups scalar display settings with three
 * lists of ListBean, PopupDatasBean and FansListBean entries and one Myrank entry. Every type is a
 * plain holder: values go in through setters and come back through getters with no validation,
 * defaults or derived values. The nested types are static, so they carry no reference to an outer
 * instance and can be created on their own.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its nested types, this outer class does not implement Serializable, so an ObjBean or its
 * entries can be serialized but not the whole response.
 */
public class GetHotCircleBean {

    /**
     * Prints all four fields, and obj expands through ObjBean.toString, which in turn prints each
     * list element through its own toString.
     */
    @Override
    public String toString() {
        return "GetHotCircleBean{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", obj=" + obj +
                ", areaImg='" + areaImg + '\'' +
                '}';
    }

    /**
     * status is a plain int with no success value defined in this class; an unset bean reads 0.
     */
    private int status;
    private String message;
    /**
     * obj is null until set, so getObj() can return null and chained calls on it need a check.
     */
    private ObjBean obj;
    /**
     * areaImg sits beside obj at the top level rather than inside the payload.
     */
    private String areaImg;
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

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public String getAreaImg() {
        return areaImg;
    }

    public void setAreaImg(String areaImg) {
        this.areaImg = areaImg;
    }

    /**
     * Static and Serializable, so it can be written out without the outer response; serializing it
     * also needs each list it holds, and myrank, to be serializable at run time.
     */
    public static class ObjBean implements Serializable {

        private String bubbling;
        private String camare_pop;
        /**
         * hots_name_circle and open are ints that read 0 when never set, while the image and text
         * settings beside them are Strings that read null.
         */
        private int hots_name_circle;
        private String back_ground;
        /**
         * The three list fields are stored and returned as given, with no copy, so changes a
         * caller makes to a returned list show up in this bean.
         */
        private List<PopupDatasBean> popupDatas;
        private String areaName;
        private String role_img;
        private int open;
        private List<ListBean> list;
        /**
         * fans_list keeps its underscore, and its accessors mirror it as getFans_list and
         * setFans_list.
         */
        private List<FansListBean> fans_list;
        /**
         * Myrank implements Serializable, so an ObjBean holding a rank entry can be serialized.
         */
        private Myrank myrank;

        public List<FansListBean> getFans_list() {
            return fans_list;
        }

        public void setFans_list(List<FansListBean> fans_list) {
            this.fans_list = fans_list;
        }

        /**
         * Prints every field except myrank, so a logged ObjBean shows no rank entry even when one
         * is set.
         */
        @Override
        public String toString() {
            return "ObjBean{" +
                    "bubbling='" + bubbling + '\'' +
                    ", list=" + list +
                    ", areaName='" + areaName + '\'' +
                    ", role_img='" + role_img + '\'' +
                    ", open=" + open +
                    ", camare_pop='" + camare_pop + '\'' +
                    ", hots_name_circle=" + hots_name_circle +
                    ", back_ground='" + back_ground + '\'' +
                    ", popupDatas=" + popupDatas +
                    ", fans_list=" + fans_list +
                    '}';
        }

        public Myrank getMyrank() {
            return myrank;
        }

        /**
         * Returns this so calls can be chained; the other ObjBean setters return void and cannot
         * be.
         */
        public ObjBean setMyrank(Myrank myrank) {
            this.myrank = myrank;
            return this;
        }

        public List<PopupDatasBean> getPopupDatas() {
            return popupDatas;
        }

        public void setPopupDatas(List<PopupDatasBean> popupDatas) {
            this.popupDatas = popupDatas;
        }

        public String getBack_ground() {
            return back_ground;
        }

        public void setBack_ground(String back_ground) {
            this.back_ground = back_ground;
        }

        public int getHots_name_circle() {
            return hots_name_circle;
        }

        public void setHots_name_circle(int hots_name_circle) {
            this.hots_name_circle = hots_name_circle;
        }

        public String getCamare_pop() {
            return camare_pop;
        }

        public void setCamare_pop(String camare_pop) {
            this.camare_pop = camare_pop;
        }

        public String getRole_img() {
            return role_img;
        }

        public void setRole_img(String role_img) {
            this.role_img = role_img;
        }

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getBubbling() {
            return bubbling;
        }

        public void setBubbling(String bubbling) {
            this.bubbling = bubbling;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list field; every value is stored as received, with spot, role, fans
         * and sex kept as ints and hot, distance and prize kept as Strings.
         */
        public static class ListBean implements Serializable {

            private String userid;
            private int spot;
            private String name;
            private String head;
            private String content;
            private int role;
            /**
             * fans is an int here, whereas FansListBean stores fans as a String, so values cannot
             * move between the two without conversion.
             */
            private int fans;
            private String hot;
            private int sex;
            private String distance;
            private String prize;

            @Override
            public String toString() {
                return "ListBean{" +
                        "userid='" + userid + '\'' +
                        ", spot=" + spot +
                        ", name='" + name + '\'' +
                        ", head='" + head + '\'' +
                        ", content='" + content + '\'' +
                        ", role=" + role +
                        ", fans=" + fans +
                        ", hot='" + hot + '\'' +
                        ", sex=" + sex +
                        ", distance='" + distance + '\'' +
                        ", prize='" + prize + '\'' +
                        '}';
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public int getSpot() {
                return spot;
            }

            public void setSpot(int spot) {
                this.spot = spot;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getRole() {
                return role;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public int getFans() {
                return fans;
            }

            public void setFans(int fans) {
                this.fans = fans;
            }

            public String getHot() {
                return hot;
            }

            public void setHot(String hot) {
                this.hot = hot;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getPrize() {
                return prize;
            }

            public void setPrize(String prize) {
                this.prize = prize;
            }
        }

        /**
         * One entry of popupDatas, pairing gradeName and cityCode with the boolean isClick.
         */
        public static class PopupDatasBean implements Serializable {

            @Override
            public String toString() {
                return "PopupDatasBean{" +
                        "gradeName='" + gradeName + '\'' +
                        ", cityCode='" + cityCode + '\'' +
                        ", isClick=" + isClick +
                        '}';
            }

            private String gradeName;
            private String cityCode;
            /**
             * The field is named isClick, but its accessors are isClick() and setClick(), so
             * JavaBeans introspection, which follows accessor names, sees a property called click
             * rather than isClick.
             */
            private boolean isClick;

            public boolean isClick() {
                return isClick;
            }

            public void setClick(boolean click) {
                isClick = click;
            }

            public String getGradeName() {
                return gradeName;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }
        }

        /**
         * One entry of fans_list; besides the display values it carries a lat/lon pair as doubles,
         * which read 0.0 when never set, and an addr String.
         */
        public static class FansListBean implements Serializable {
            private String _id;
            private String head;
            private String fans;
            private String name;
            /**
             * As in PopupDatasBean, this isClick field is reached through isClick() and
             * setClick().
             */
            private boolean isClick;
            private double lat;
            private double lon;
            private String addr;

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            /**
             * Prints all eight fields, including the coordinates.
             */
            @Override
            public String toString() {
                return "FansListBean{" +
                        "_id='" + _id + '\'' +
                        ", head='" + head + '\'' +
                        ", fans='" + fans + '\'' +
                        ", name='" + name + '\'' +
                        ", isClick=" + isClick +
                        ", lat=" + lat +
                        ", lon=" + lon +
                        ", addr='" + addr + '\'' +
                        '}';
            }

            /**
             * The accessors for _id keep the leading underscore, as get_id and set_id.
             */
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

            public String getFans() {
                return fans;
            }

            public void setFans(String fans) {
                this.fans = fans;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isClick() {
                return isClick;
            }

            public void setClick(boolean click) {
                isClick = click;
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
        }
    }

    /**
     * Declared on the outer class although ObjBean is the type that holds it; being static, it is
     * created without any GetHotCircleBean instance.
     */
    public static class Myrank implements Serializable {
        private String head;
        private String msg;
        private String name;

        /**
         * rank and hot are Strings, so any ordering or arithmetic on them needs parsing first.
         */
        private String rank;

        private String hot;

        public String getHot() {
            return hot;
        }

        /**
         * Each Myrank setter returns this, so a rank entry can be built in one chain, for example
         * new Myrank().setRank(r).setHot(h).setName(n).
         */
        public Myrank setHot(String hot) {
            this.hot = hot;
            return this;
        }

        public String getRank() {
            return rank;
        }

        public Myrank setRank(String rank) {
            this.rank = rank;
            return this;
        }

        public String getHead() {
            return head;
        }

        public Myrank setHead(String head) {
            this.head = head;
            return this;
        }

        public String getName() {
            return name;
        }

        public Myrank setName(String name) {
            this.name = name;
            return this;
        }

        public String getMsg() {
            return msg;
        }

        public Myrank setMsg(String msg) {
            this.msg = msg;
            return this;
        }
    }
}
