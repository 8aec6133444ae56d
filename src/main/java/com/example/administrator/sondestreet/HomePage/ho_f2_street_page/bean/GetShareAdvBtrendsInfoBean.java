/*
 * Read-only holder for a share response: a status, a message and an obj record with a share title,
 * image, link and a few further values. Nothing in the class assigns a field, so values come from
 * whatever fills the object from outside, and unset ones read as null or 0.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_street_page.bean;

public class GetShareAdvBtrendsInfoBean {

    private ObjBean obj;
    private int status;
    private String message;

    public ObjBean getObj() {
        return obj;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * getObj returns null when obj was never set, so check it before using these getters.
     */
    public static class ObjBean {

        private String title;
        private String shareImg;
        private String shareUrl;
        private int type;
        private String point;
        private int ttl;
        private int can_share;

        public String getTitle() {
            return title;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public int getType() {
            return type;
        }

        public String getPoint() {
            return point;
        }

        public int getTtl() {
            return ttl;
        }

        public int getCan_share() {
            return can_share;
        }
    }
}
