/*
 * The outer class and ObjBean have no fields of their own, so only the nested ListBean carries
 * data: an _id, title, types, status, counters, and author head and name.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean;

public class GetNewFindPersonsBean {


    public static class ObjBean {


        /**
         * Every field here is a string, including visit, hots and praise. They have getters only,
         * so any numeric use needs parsing, and no value can be changed through this class once
         * filled.
         */
        public static class ListBean {

            private String types;
            private String visit;
            private String title;
            private String hots;
            private String status;
            private String _id;
            private String head;
            private String name;
            private String che_praise;
            private String praise;

            public String getTypes() {
                return types;
            }

            public String getVisit() {
                return visit;
            }

            public String getTitle() {
                return title;
            }

            public String getHots() {
                return hots;
            }

            public String getStatus() {
                return status;
            }

            public String get_id() {
                return _id;
            }

            public String getHead() {
                return head;
            }

            public String getName() {
                return name;
            }

            public String getChe_praise() {
                return che_praise;
            }

            public String getPraise() {
                return praise;
            }
        }
    }
}
