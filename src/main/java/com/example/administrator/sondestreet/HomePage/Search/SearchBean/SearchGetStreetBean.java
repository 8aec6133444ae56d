/*
 * Only holds the nested ListBean, an entry with thirteen read-only fields: eleven strings, a list
 * of ContentsBean and one VideosBean. Each nested type holds a single string. Nothing in these
 * classes assigns a field, so every value stays null unless it is written by reflection.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchBean;

import java.util.List;

public class SearchGetStreetBean {


    public static class ListBean {

        private String area_name;
        private String title;
        private String distance;
        private String state;
        private String types;
        private List<ContentsBean> contents;
        private String visit;
        private VideosBean videos;
        /**
         * discount and discount_price are both strings, and nothing here parses them or ties them
         * together, so any arithmetic on them is up to the caller.
         */
        private String discount;
        private String head;
        private String store;
        private String discount_price;
        private String relationship;

        public String getArea_name() {
            return area_name;
        }

        public String getTitle() {
            return title;
        }

        public String getDistance() {
            return distance;
        }

        public String getState() {
            return state;
        }

        public String getTypes() {
            return types;
        }

        /**
         * Returns the stored list itself; it is null when absent, so check it before reading
         * images from its items.
         */
        public List<ContentsBean> getContents() {
            return contents;
        }

        public String getVisit() {
            return visit;
        }

        /**
         * Null when no video object was set, so check it before calling getVimgs.
         */
        public VideosBean getVideos() {
            return videos;
        }

        public String getDiscount() {
            return discount;
        }

        public String getHead() {
            return head;
        }

        public String getStore() {
            return store;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getRelationship() {
            return relationship;
        }

        /**
         * Holds one images string with no setter; an entry may hold several of these through its
         * contents list.
         */
        public static class ContentsBean {

            private String images;

            public String getImages() {
                return images;
            }
        }

        public static class VideosBean {

            private String vimgs;

            public String getVimgs() {
                return vimgs;
            }
        }
    }
}
