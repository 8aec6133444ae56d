/*
 * Holds a response whose obj is a list rather than a single object. Each ObjBean gives an image, a
 * name, an id and a counts value held as a String.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

import java.util.List;

public class GetNearTopicBean {

    private int status;
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    /**
     * Read-only entry with no setters; counts must be parsed before it is compared numerically.
     */
    public static class ObjBean {

        private String img;
        private String counts;
        private String name;
        private String _id;

        public String getImg() {
            return img;
        }

        public String getCounts() {
            return counts;
        }

        public String getName() {
            return name;
        }

        public String get_id() {
            return _id;
        }
    }
}
