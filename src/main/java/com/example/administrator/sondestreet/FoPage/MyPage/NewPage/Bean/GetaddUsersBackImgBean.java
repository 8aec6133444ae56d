/*
 * Server reply holding an int status, a message and a list of ObjBean entries, each with a url and
 * a type. The reply and its entries are Serializable, so they can go into a Bundle whole.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.NewPage.Bean;

import java.io.Serializable;
import java.util.List;

public class GetaddUsersBackImgBean implements Serializable {

    private int status;
    private List<ObjBean> obj;
    private String message;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public static class ObjBean implements Serializable {

        private String url;
        private String type;

        /**
         * Only url has a getter. type is stored but nothing in this class reads it.
         */
        public ObjBean(String url, String type) {
            this.url = url;
            this.type = type;
        }

        public String getUrl() {
            return url;
        }
    }
}
