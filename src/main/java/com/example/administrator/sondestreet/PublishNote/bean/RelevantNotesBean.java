/*
 * Wraps only a nested ListBean. The outer class has no fields, so entries must be typed as
 * RelevantNotesBean.ListBean directly.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

public class RelevantNotesBean {


    public static class ListBean {

        private String types;
        private String title;
        private String user_header;
        private String name;
        /**
         * praise and status are Strings while number is an int, so counting on praise needs
         * parsing.
         */
        private String praise;
        private String status;
        private String tid;
        private int number;
        private String img;
        private String _id;

        public String getTypes() {
            return types;
        }

        public String getTitle() {
            return title;
        }

        public String getUser_header() {
            return user_header;
        }

        public String getName() {
            return name;
        }

        public String getPraise() {
            return praise;
        }

        public String getStatus() {
            return status;
        }

        public String getTid() {
            return tid;
        }

        public int getNumber() {
            return number;
        }

        public String getImg() {
            return img;
        }

        public String get_id() {
            return _id;
        }

        /**
         * status, number and praise are the only fields that can change after creation; the other
         * seven keep their first values.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPraise(String praise) {
            this.praise = praise;
        }
    }
}
