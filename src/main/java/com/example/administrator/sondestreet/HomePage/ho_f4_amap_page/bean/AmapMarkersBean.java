package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

import java.util.List;

public class AmapMarkersBean {

    private int status;
    private List<String> list;
    private List<String> msgList;

    public int getStatus() {
        return status;
    }

    public List<String> getList() {
        return list;
    }

    public List<String> getMsgList() {
        return msgList;
    }

    public static class ListBean {

        private boolean lat;
        private boolean lon;
        private String bus_type;
        private String chatRoom_type;
        private String isGame;
        private String face_icon;
        private String name;
        private String type;
        private String counts;
        private String sex;
        private String fans;
        private String head;
        private String vip;
        private String _id;
        private String btid;

        public boolean getLat() {
            return lat;
        }

        public boolean getLon() {
            return lon;
        }

        public String getBus_type() {
            return bus_type;
        }

        public String getChatRoom_type() {
            return chatRoom_type;
        }

        public String getIsGame() {
            return isGame;
        }

        public String getFace_icon() {
            return face_icon;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getCounts() {
            return counts;
        }

        public String getSex() {
            return sex;
        }

        public String getFans() {
            return fans;
        }

        public String getHead() {
            return head;
        }

        public String getVip() {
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
