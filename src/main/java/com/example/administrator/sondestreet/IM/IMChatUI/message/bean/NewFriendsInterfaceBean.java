package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

import java.util.List;

public class NewFriendsInterfaceBean {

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
        private String userid;

        public String get_id() {
            return _id;
        }

        public String getUserid() {
            return userid;
        }
    }
}
