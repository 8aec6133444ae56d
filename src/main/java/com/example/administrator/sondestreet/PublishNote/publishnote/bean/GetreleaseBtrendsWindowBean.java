package com.example.administrator.sondestreet.PublishNote.publishnote.bean;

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
        private List list;

        public String getIs_open() {
            return is_open;
        }

        public List getList() {
            return list;
        }

        public static class List {

        }
    }
}
