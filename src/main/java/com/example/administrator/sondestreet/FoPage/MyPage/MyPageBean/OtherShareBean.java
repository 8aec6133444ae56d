/*
 * Read-only share response: an int status, a message and one ObjBean. ObjBean holds an int state
 * plus url, img, title, info and advertising strings. It keeps current and old values side by
 * side, url beside oldUrl and img beside oldImg, as separate strings.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.MyPageBean;

public class OtherShareBean {

    private int status;
    private ObjBean obj;
    private String message;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public static class ObjBean {

        /**
         * state is the only int in ObjBean and reads 0 until filled.
         */
        private int state;
        private String url;
        private String img;
        private String oldUrl;
        private String oldImg;
        private String title;
        private String info;
        private String advertising;

        public int getState() {
            return state;
        }

        public String getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }

        public String getOldUrl() {
            return oldUrl;
        }

        public String getOldImg() {
            return oldImg;
        }

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }

        public String getAdvertising() {
            return advertising;
        }
    }
}
