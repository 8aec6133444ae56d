/*
 * Holds a status, a message and a list of ListBean entries. Each entry has a title, lat and lon
 * doubles, an iskeyword int and a number_text string. All fields are read-only and keep their
 * defaults unless written by reflection.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.bean;

import java.util.List;

public class GetsearchMapListBean {

    private int status;
    private List<ListBean> list;
    private String message;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public static class ListBean {

        private String title;
        /**
         * iskeyword is an int, not a boolean, and nothing here limits its values, so how it is
         * tested is up to the caller.
         */
        private int iskeyword;
        private String number_text;
        /**
         * Unset lat and lon read 0.0, which is a valid coordinate, so a missing position cannot be
         * told from one at 0,0.
         */
        private double lat;
        private double lon;

        public String getTitle() {
            return title;
        }

        public int getIskeyword() {
            return iskeyword;
        }

        public String getNumber_text() {
            return number_text;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }
    }
}
