/*
 * Read-only reply with a status and an obj of three int settings named greet, praise and comment;
 * unlike most replies here it has no message field.
 */
package com.example.administrator.sondestreet.FoPage.Fo_Setting.bean;

public class MsgNoticeBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private int greet;
        private int praise;
        private int comment;

        public int getGreet() {
            return greet;
        }

        public int getPraise() {
            return praise;
        }

        public int getComment() {
            return comment;
        }
    }
}
