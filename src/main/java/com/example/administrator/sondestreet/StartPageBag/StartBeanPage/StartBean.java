/*
 * A plain data holder for a response made of an int status, a message string and a nested ObjBean,
 * which carries four string fields and an int type. The getters and setters only read and write
 * their fields. toString prints every value, nested object included. Unset strings print as "null"
 * and an unset status or type prints as 0.
 */
package com.example.administrator.sondestreet.StartPageBag.StartBeanPage;

public class StartBean {

    private int status;
    private String message;
    private ObjBean obj;

    @Override
    public String toString() {
        return "StartBean{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", obj=" + obj +
                '}';
    }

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
     * Static nested class, so an ObjBean can be created and filled without an enclosing StartBean
     * instance.
     */
    public static class ObjBean {

        private String pubvader_is_click;
        private String pubvader_share_url;
        private String pubvader_click_url;
        private String pubvader_url;
        /**
         * Because this is a primitive int, it reads as 0 when never set; it never reads as null.
         */
        private int type;

        @Override
        public String toString() {
            // The int type is printed inside single quotes, the same as the string fields.
            return "ObjBean{" +
                    "pubvader_is_click='" + pubvader_is_click + '\'' +
                    ", pubvader_share_url='" + pubvader_share_url + '\'' +
                    ", pubvader_click_url='" + pubvader_click_url + '\'' +
                    ", pubvader_url='" + pubvader_url + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }

        public String getPubvader_is_click() {
            return pubvader_is_click;
        }

        public void setPubvader_is_click(String pubvader_is_click) {
            this.pubvader_is_click = pubvader_is_click;
        }

        public String getPubvader_share_url() {
            return pubvader_share_url;
        }

        public void setPubvader_share_url(String pubvader_share_url) {
            this.pubvader_share_url = pubvader_share_url;
        }

        public String getPubvader_click_url() {
            return pubvader_click_url;
        }

        public void setPubvader_click_url(String pubvader_click_url) {
            this.pubvader_click_url = pubvader_click_url;
        }

        public String getPubvader_url() {
            return pubvader_url;
        }

        public void setPubvader_url(String pubvader_url) {
            this.pubvader_url = pubvader_url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
