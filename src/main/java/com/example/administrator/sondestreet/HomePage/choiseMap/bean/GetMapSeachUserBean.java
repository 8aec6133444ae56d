/*
 * Holds a status number and a list of ListBean user entries, each mixing seven strings with five
 * integer fields. No field has a setter, so every value keeps its default unless written by
 * reflection.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.bean;

import java.util.List;

public class GetMapSeachUserBean {

    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String head;
        private String time;
        /**
         * distance and time are kept as text, so this class enforces no unit or format on them.
         */
        private String distance;
        private String context;
        /**
         * vip, is_card, sex and user_role are plain ints with no range check. An unset field also
         * reads 0, so it cannot be told apart from an explicit 0.
         */
        private int vip;
        private int fans;
        private String name;
        private int is_card;
        private String authenticationStr;
        private int sex;
        private String userid;
        private int user_role;

        public String getHead() {
            return head;
        }

        public String getTime() {
            return time;
        }

        public String getDistance() {
            return distance;
        }

        public String getContext() {
            return context;
        }

        public int getVip() {
            return vip;
        }

        public int getFans() {
            return fans;
        }

        public String getName() {
            return name;
        }

        public int getIs_card() {
            return is_card;
        }

        public String getAuthenticationStr() {
            return authenticationStr;
        }

        public int getSex() {
            return sex;
        }

        public String getUserid() {
            return userid;
        }

        public int getUser_role() {
            return user_role;
        }
    }
}
