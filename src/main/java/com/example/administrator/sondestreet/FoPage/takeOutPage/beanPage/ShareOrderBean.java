/*
 * Holds a share-content response: a status plus an ObjBean with title, info text, an image
 * reference and a url string. It has getters only, and unlike the order beans it is not
 * Serializable.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage;

public class ShareOrderBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String title;
        private String info;
        private String oldImg;
        private String qqurl;

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }

        public String getOldImg() {
            return oldImg;
        }

        public String getQqurl() {
            return qqurl;
        }
    }
}
