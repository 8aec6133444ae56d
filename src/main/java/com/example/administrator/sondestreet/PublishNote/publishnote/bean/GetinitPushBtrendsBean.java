/*
 * Response with status, message and a list of obj entries, each an _id, a name and an img. The
 * list getter hands back the field itself, which is null if nothing set it.
 */
package com.example.administrator.sondestreet.PublishNote.publishnote.bean;

import java.util.List;

public class GetinitPushBtrendsBean {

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

    public static class ObjBean {
        private String _id;
        private String name;
        private String img;


        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
