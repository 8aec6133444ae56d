/*
 * Only holds the nested ListBean, which keeps eight string fields; the outer class has no members
 * of its own. Only status and number have setters, so they are the fields code can change after
 * construction, and the rest stay null unless written by reflection.
 */
package com.example.administrator.sondestreet.HomePage.Search.SearchBean;

public class GetSearchGoShoppingNoteBean {


    public static class ListBean {

        private String status;
        private String number;
        private String user_header;
        private String types;
        private String visit;
        private String title;
        private String name;
        private String _id;

        public String getStatus() {
            return status;
        }

        public String getNumber() {
            return number;
        }

        public String getUser_header() {
            return user_header;
        }

        public String getTypes() {
            return types;
        }

        public String getVisit() {
            return visit;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String get_id() {
            return _id;
        }

        /**
         * number is stored as text, so a caller that uses it as a count must parse it and then set
         * the new value back as a string.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
