/*
 * Holds a response with an int status and one ObjBean of three text fields, text_one, text_two and
 * red_text, all exposed only through getters.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

public class GetCardCodeBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    /**
     * Has no setters or constructor arguments, so its values come only from whatever fills the
     * fields directly.
     */
    public static class ObjBean {

        private String text_two;
        private String red_text;
        private String text_one;

        public String getText_two() {
            return text_two;
        }

        public String getRed_text() {
            return red_text;
        }

        public String getText_one() {
            return text_one;
        }
    }
}
