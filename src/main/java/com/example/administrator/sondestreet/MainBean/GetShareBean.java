/*
 * Models a share response: an int status, a message and one object with a share title, image,
 * description, links and a few display values. Every member is a getter, so values are filled from
 * outside and only read by callers.
 */
package com.example.administrator.sondestreet.MainBean;

public class GetShareBean {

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
     * state is a String while judgeIsShow is an int, so state is compared against text such as "1"
     * and judgeIsShow against a number.
     */
    public static class ObjBean {

        private String state;
        private String title;
        private String img;
        private String info;
        /**
         * url and img sit beside oldUrl and oldImg; each is read on its own and the class does not
         * choose between them.
         */
        private String url;
        private String oldUrl;
        private String oldImg;
        private String advertising;
        private String qqurl;
        private int judgeIsShow;
        private String msgContent;

        public String getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getInfo() {
            return info;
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

        public int getJudgeIsShow() {
            return judgeIsShow;
        }

        public String getMsgContent() {
            return msgContent;
        }
    }
}
