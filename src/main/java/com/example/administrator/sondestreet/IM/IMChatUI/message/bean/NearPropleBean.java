/*
 * Holds a reply with status, message and a list of ObjBean rows. Each row is a person entry with
 * name, head, sex, age, distance and two string lists, and everything is read-only through
 * getters.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

import java.util.List;

public class NearPropleBean {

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

        private String name;
        private int is_card;
        private String head;
        private List<String> list;
        private int sex;
        /**
         * age, distance and distance_time are strings, so any numeric use needs parsing by the
         * caller.
         */
        private String age;
        private String distance_time;
        private String authenticationStr;
        /**
         * borders and bordersNum are stored separately. bordersNum is not derived from
         * borders.size(), so the two can disagree, e.g. 3 stored beside an empty list.
         */
        private List<String> borders;
        private int bordersNum;
        private String _id;
        private String distance;

        public String getName() {
            return name;
        }

        public int getIs_card() {
            return is_card;
        }

        public String getHead() {
            return head;
        }

        public List<String> getList() {
            return list;
        }

        public int getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getDistance_time() {
            return distance_time;
        }

        public String getAuthenticationStr() {
            return authenticationStr;
        }

        public List<String> getBorders() {
            return borders;
        }

        public int getBordersNum() {
            return bordersNum;
        }

        public String get_id() {
            return _id;
        }

        public String getDistance() {
            return distance;
        }
    }
}
