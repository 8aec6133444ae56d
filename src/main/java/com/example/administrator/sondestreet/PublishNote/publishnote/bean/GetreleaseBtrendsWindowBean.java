/*
 * Response whose obj carries is_open, kept as a String rather than a boolean, and a list of
 * strings; status and message sit beside it.
 */
package com.example.administrator.sondestreet.PublishNote.publishnote.bean;

import java.util.List;

public class GetreleaseBtrendsWindowBean {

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

        private String is_open;
        private List<String> list;

        public String getIs_open() {
            return is_open;
        }

        public List<String> getList() {
            return list;
        }
    }
}
