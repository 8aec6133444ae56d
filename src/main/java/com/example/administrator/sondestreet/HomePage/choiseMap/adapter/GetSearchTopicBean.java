/*
 * Holds a status number and a list of ListBean entries, each with img, name, counts and _id
 * strings. No field has a setter, so every value stays 0 or null unless it is written by
 * reflection.
 */
package com.example.administrator.sondestreet.HomePage.choiseMap.adapter;

import java.util.List;

public class GetSearchTopicBean {

    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String img;
        private String name;
        private String counts;
        private String _id;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        /**
         * counts is a string, so callers that need a number must parse it.
         */
        public String getCounts() {
            return counts;
        }

        public String get_id() {
            return _id;
        }
    }
}
