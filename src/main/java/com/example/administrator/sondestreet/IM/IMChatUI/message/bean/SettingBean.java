/*
 * Holds a status and an ObjBean of five string settings: all, eit, comment, praise and guanzhu.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

public class SettingBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        /**
         * All five are strings, not booleans or ints, and a missing key reads as null, so a caller
         * must null-check before comparing.
         */
        private String all;
        private String eit;
        private String comment;
        private String praise;
        private String guanzhu;

        public String getAll() {
            return all;
        }

        public String getEit() {
            return eit;
        }

        public String getComment() {
            return comment;
        }

        public String getPraise() {
            return praise;
        }

        public String getGuanzhu() {
            return guanzhu;
        }
    }
}
