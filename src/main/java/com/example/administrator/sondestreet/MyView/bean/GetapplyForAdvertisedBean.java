/*
 * Models a response envelope: an int status, a message, and a nested ObjBean with a type number,
 * title, infor, img and url strings. Both classes offer getters only, so the values arrive from
 * outside the class, and getObj returns null when no obj was filled.
 */
package com.example.administrator.sondestreet.MyView.bean;

public class GetapplyForAdvertisedBean {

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

        private int type;
        private String title;
        private String infor;
        private String img;
        private String url;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getInfor() {
            return infor;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }
}
