package com.example.administrator.sondestreet.FoPage.Fo_Setting.bean;

public class GetBlackListBean {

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

        private String list;

        public String getList() {
            return list;
        }
    }
}
