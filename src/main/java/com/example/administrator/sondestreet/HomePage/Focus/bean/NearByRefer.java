/*
 * Holds a status code, a message and a list of ObjBean entries. Each entry is read-only except the
 * collect flag, which has a setter so it can be toggled in place.
 */
package com.example.administrator.sondestreet.HomePage.Focus.bean;

import java.util.List;

public class NearByRefer {

    private int status;
    private List<ObjBean> obj;
    private String message;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public static class ObjBean {

        private String _id;
        private String head;
        private String name;
        private int sex;
        private String distance;
        private String authenticationStr;
        /**
         * False by default. setCollect changes only this object, and because getObj returns the
         * stored list, the new value shows there without any copy.
         */
        private boolean collect;

        public String get_id() {
            return _id;
        }

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public String getDistance() {
            return distance;
        }

        public String getAuthenticationStr() {
            return authenticationStr;
        }

        public boolean isCollect() {
            return collect;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }
    }
}
