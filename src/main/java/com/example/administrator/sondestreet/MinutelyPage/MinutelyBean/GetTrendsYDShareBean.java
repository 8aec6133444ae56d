/*
 * Models a share response: an int status, a message and one object with a note flag, share title,
 * description, image, links and an int state, all read through getters.
 */
package com.example.administrator.sondestreet.MinutelyPage.MinutelyBean;

public class GetTrendsYDShareBean {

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

    /**
     * state is an int here, while GetShareBean keeps its state as a string, so the two are
     * compared differently.
     */
    public static class ObjBean {

        /**
         * Read through isHaveNote; it stays false when never filled.
         */
        private boolean haveNote;
        private String title;
        private String info;
        private int state;
        private String img;
        private String url;
        private String oldUrl;
        private String oldImg;
        private String advertising;
        private String qqurl;

        public boolean isHaveNote() {
            return haveNote;
        }

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }

        public int getState() {
            return state;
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

        public String getQqurl() {
            return qqurl;
        }
    }
}
