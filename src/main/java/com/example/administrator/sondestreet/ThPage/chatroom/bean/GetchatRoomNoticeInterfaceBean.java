/*
 * Carries one response: a status, a message and a list of entries, each with text, ctime, readers
 * and an id, all as strings. It has getters only, so the values stay as filled.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.bean;

import java.util.List;

public class GetchatRoomNoticeInterfaceBean {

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

        private String text;
        /**
         * A plain string; no date parsing happens here.
         */
        private String ctime;
        private String readers;
        private String _id;

        public String getText() {
            return text;
        }

        public String getCtime() {
            return ctime;
        }

        public String getReaders() {
            return readers;
        }

        public String get_id() {
            return _id;
        }
    }
}
