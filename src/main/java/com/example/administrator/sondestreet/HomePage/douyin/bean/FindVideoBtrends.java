/*
 * Holds a status, a page number and a list of ObjBean entries, each with seven strings and two int
 * counters, commentNum and praise. Nothing in these classes sets a field, so every value keeps its
 * default unless written by reflection. The list getter returns the stored list, not a copy.
 */
package com.example.administrator.sondestreet.HomePage.douyin.bean;

import java.util.List;

public class FindVideoBtrends {

    private int status;
    private List<ObjBean> obj;
    /**
     * page is a plain int that reads 0 when unset, so a missing value looks the same as page 0.
     */
    private int page;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public int getPage() {
        return page;
    }

    public static class ObjBean {

        private String _id;
        private String name;
        private String address;
        private String distance;
        private String topic_id;
        private String title;
        private String link_title;
        /**
         * commentNum and praise have no setters here, so a displayed count that must change has to
         * be tracked outside this object.
         */
        private int commentNum;
        private int praise;

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getTitle() {
            return title;
        }

        public String getLink_title() {
            return link_title;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public int getPraise() {
            return praise;
        }
    }
}
