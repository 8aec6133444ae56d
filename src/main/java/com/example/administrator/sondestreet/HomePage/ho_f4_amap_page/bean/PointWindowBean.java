/*
 * Models a response envelope: an int status, a message and one ObjBean holding first-entry flags,
 * a point count, a meg text and an is_window string. The classes only store values through plain
 * accessors and give no meaning to status.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

public class PointWindowBean {


    private int status;
    private String message;
    /**
     * Null until setObj is called, so getObj().getPoint() fails on a response with no obj.
     */
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Static nested class, so it can be created without an enclosing PointWindowBean.
     */
    public static class ObjBean {

        private int first_enter_app;
        private int first_enter_camer;
        private int first_enter_shop;
        /**
         * An int defaulting to 0, so a missing value reads the same as a real zero.
         */
        private int point;
        private String meg;

        public String getIs_window() {
            return is_window;
        }

        public void setIs_window(String is_window) {
            this.is_window = is_window;
        }

        /**
         * Unlike the int first-entry flags this is a String, so it starts as null and must be
         * compared as text; it is declared after its accessors, which does not change how it
         * behaves.
         */
        private String is_window;

        public int getFirst_enter_app() {
            return first_enter_app;
        }

        public void setFirst_enter_app(int first_enter_app) {
            this.first_enter_app = first_enter_app;
        }

        public int getFirst_enter_camer() {
            return first_enter_camer;
        }

        public void setFirst_enter_camer(int first_enter_camer) {
            this.first_enter_camer = first_enter_camer;
        }

        public int getFirst_enter_shop() {
            return first_enter_shop;
        }

        public void setFirst_enter_shop(int first_enter_shop) {
            this.first_enter_shop = first_enter_shop;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public String getMeg() {
            return meg;
        }

        public void setMeg(String meg) {
            this.meg = meg;
        }
    }
}
