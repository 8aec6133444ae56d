/*
 * Holds a markers response: an int status, a list of ListBean entries and a list of message
 * strings. Each ListBean carries a map position as lat and lon doubles plus display data such as
 * name, head, sex, fans and vip, and several int codes. Only getters are exposed, so the fields
 * are filled from outside and the lists are handed back exactly as stored.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

import java.util.List;

public class AmapMarkersBean {

    private int status;
    private List<ListBean> list;
    private List<String> msgList;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<String> getMsgList() {
        return msgList;
    }

    /**
     * One marker. This class gives no meaning to its int codes (bus_type, chatRoom_type, isGame,
     * face_icon, type), so check the values that arrive before branching on them.
     */
    public static class ListBean {

        private double lat;
        private double lon;
        private int bus_type;
        private int chatRoom_type;
        private int isGame;
        private int face_icon;
        private String name;
        private int type;
        /**
         * counts is a String, not a number, so it must be parsed before any arithmetic; _id and
         * btid are also plain Strings.
         */
        private String counts;
        private int sex;
        private int fans;
        private String head;
        private int vip;
        private String _id;
        private String btid;

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public int getBus_type() {
            return bus_type;
        }

        public int getChatRoom_type() {
            return chatRoom_type;
        }

        public int getIsGame() {
            return isGame;
        }

        public int getFace_icon() {
            return face_icon;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getCounts() {
            return counts;
        }

        public int getSex() {
            return sex;
        }

        public int getFans() {
            return fans;
        }

        public String getHead() {
            return head;
        }

        public int getVip() {
            return vip;
        }

        public String get_id() {
            return _id;
        }

        public String getBtid() {
            return btid;
        }
    }
}
