/*
 * Models a response whose obj holds two option lists, fansList and timeList, plus an allTimeNum
 * count. The outer class keeps status, message and the nested ObjBean, and the nested list beans
 * hold one option each, with a default flag, type, id and name. All classes only store values: the
 * count is not derived from timeList, and no field is filled until its setter runs. Several
 * setters return the bean so calls chain, while the rest return void.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.bean;

import java.util.List;

public class GetspinnerMapListBean {

    private int status;
    private String message;
    /**
     * Null until setObj runs, so getObj().getFansList() throws a NullPointerException on a
     * response whose obj was never set.
     */
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Appending obj calls ObjBean.toString, which prints both nested lists item by item.
        return "GetspinnerMapListBean{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", obj=" + obj +
                '}';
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

    public static class ObjBean {
        @Override
        public String toString() {
            return "ObjBean{" +
                    "fansList=" + fansList +
                    ", timeList=" + timeList +
                    ", allTimeNum=" + allTimeNum +
                    '}';
        }

        /**
         * Stored as given; it is never computed from timeList.size(), so the two can differ.
         */
        private int allTimeNum;
        /**
         * Both lists start null, not empty, until their setters run.
         */
        private List<FansListBean> fansList;
        private List<TimeListBean> timeList;

        public int getAllTimeNum() {
            return allTimeNum;
        }

        /**
         * Returns this, so a chain such as new ObjBean().setAllTimeNum(3) yields the same ObjBean.
         */
        public ObjBean setAllTimeNum(int allTimeNum) {
            this.allTimeNum = allTimeNum;
            return this;
        }

        public List<FansListBean> getFansList() {
            return fansList;
        }

        public void setFansList(List<FansListBean> fansList) {
            this.fansList = fansList;
        }

        public List<TimeListBean> getTimeList() {
            return timeList;
        }

        public void setTimeList(List<TimeListBean> timeList) {
            this.timeList = timeList;
        }

        /**
         * One fans option; unlike TimeListBean, its type is a String and it has no ids field.
         */
        public static class FansListBean {
            @Override
            public String toString() {
                return "FansListBean{" +
                        "isDefault=" + isDefault +
                        ", type='" + type + '\'' +
                        ", _id='" + _id + '\'' +
                        ", name='" + name + '\'' +
                        '}';
            }

            private boolean isDefault;
            private String type;
            private String _id;
            private String name;

            /**
             * The getter is named isDefault and the setter setDefault, following the Java bean
             * convention for a boolean property called default.
             */
            public boolean isDefault() {
                return isDefault;
            }

            /**
             * Only setDefault returns this here; the other setters of this class return void.
             */
            public FansListBean setDefault(boolean aDefault) {
                isDefault = aDefault;
                return this;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One time option; its type is an int, and it carries an extra ids string beside its own
         * _id.
         */
        public static class TimeListBean {
            @Override
            public String toString() {
                return "TimeListBean{" +
                        "isDefault=" + isDefault +
                        ", type=" + type +
                        ", _id='" + _id + '\'' +
                        ", name='" + name + '\'' +
                        ", ids='" + ids + '\'' +
                        '}';
            }

            private boolean isDefault;
            private int type;
            private String _id;
            private String name;
            /**
             * Stored as a single String, untouched here; any splitting into separate ids happens
             * elsewhere.
             */
            private String ids;

            public String getIds() {
                return ids;
            }

            /**
             * setIds, setDefault and setType return this and can chain, for example new
             * TimeListBean().setType(1).setDefault(true); set_id and setName return void.
             */
            public TimeListBean setIds(String ids) {
                this.ids = ids;
                return this;
            }

            public boolean isDefault() {
                return isDefault;
            }

            public TimeListBean setDefault(boolean aDefault) {
                isDefault = aDefault;
                return this;
            }

            public int getType() {
                return type;
            }

            public TimeListBean setType(int type) {
                this.type = type;
                return this;
            }

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

    }
}
