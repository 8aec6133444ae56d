/*
 * Read-only holder for a status code and a list of ListBean entries, each with eleven fields:
 * seven Strings and four ints. There are no setters, so any value other than a default arrives
 * only by reflection.
 */
package com.example.administrator.sondestreet.HomePage.Focus.bean;

import java.util.List;

public class GetRecommendInfoListBean {

    private int status;
    /**
     * Null when absent; getList returns this reference directly, so callers share it and can
     * change it.
     */
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        private int vip;
        private int is_card;
        private int fans;
        private String authenticationStr;
        private int sex;
        private String head;
        private String _id;
        private String content;
        /**
         * Held as a String rather than a number, so any arithmetic on it needs parsing first.
         */
        private String distance;
        private String time;

        public String getName() {
            return name;
        }

        public int getVip() {
            return vip;
        }

        public int getIs_card() {
            return is_card;
        }

        public int getFans() {
            return fans;
        }

        public String getAuthenticationStr() {
            return authenticationStr;
        }

        public int getSex() {
            return sex;
        }

        public String getHead() {
            return head;
        }

        public String get_id() {
            return _id;
        }

        public String getContent() {
            return content;
        }

        public String getDistance() {
            return distance;
        }

        public String getTime() {
            return time;
        }
    }
}
