/*
 * Read-only holder of one shared item: title, info, an image and a link, an older image and link,
 * advertising text and an integer state. No setter or constructor assigns the fields, so they hold
 * only what a reflection-based JSON mapper writes and stay null or 0 otherwise.
 */
package com.example.administrator.sondestreet.HomePage.recommend.bean;

public class ShareTopicBean {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private int state;
        private String title;
        private String info;
        private String img;
        private String url;
        private String oldUrl;
        private String oldImg;
        private String advertising;

        public int getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public String getOldUrl() {
            return oldUrl;
        }

        public String getOldImg() {
            return oldImg;
        }

        public String getAdvertising() {
            return advertising;
        }
    }
}
