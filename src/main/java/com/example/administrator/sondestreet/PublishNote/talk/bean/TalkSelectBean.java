/*
 * Response with a status code and a list of obj entries, each carrying a name, an int counts, an
 * img and an _id; there is no message field, unlike similar responses here.
 */
package com.example.administrator.sondestreet.PublishNote.talk.bean;

import java.util.List;

public class TalkSelectBean {

    private int status;
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {

        private String name;
        private int counts;
        private String img;
        private String _id;

        public String getName() {
            return name;
        }

        public int getCounts() {
            return counts;
        }

        public String getImg() {
            return img;
        }

        public String get_id() {
            return _id;
        }
    }
}
