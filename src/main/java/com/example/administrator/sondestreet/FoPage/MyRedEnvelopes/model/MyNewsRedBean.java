/*
 * The outer class has no fields or methods and only serves as a namespace for ObjBean. ObjBean is
 * one entry with an int state, shop name and id, head, distance, time, mark, sum, voucher name,
 * grade icon, color and an open flag.
 */
package com.example.administrator.sondestreet.FoPage.MyRedEnvelopes.model;

public class MyNewsRedBean {


    public static class ObjBean {

        /**
         * state is the only int here. distance, time and sum come as text, ready to show but
         * needing parsing before any calculation.
         */
        private int state;
        private String shop_name;
        private String head;
        private String distance;
        private String time;
        private String mark;
        private String sum;
        private String voucher_name;
        private String shop_id;
        private boolean open;
        private String grade_icon;
        private String color;

        public int getState() {
            return state;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getHead() {
            return head;
        }

        public String getDistance() {
            return distance;
        }

        public String getTime() {
            return time;
        }

        public String getMark() {
            return mark;
        }

        public String getSum() {
            return sum;
        }

        public String getVoucher_name() {
            return voucher_name;
        }

        public String getShop_id() {
            return shop_id;
        }

        public boolean isOpen() {
            return open;
        }

        public String getGrade_icon() {
            return grade_icon;
        }

        public String getColor() {
            return color;
        }

        /**
         * This is the only setter, so open is the one field callers may flip after the entry is
         * loaded.
         */
        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
