/*
 * Response with a status code, a message and an obj holding one title; the fields are only read
 * through getters, and none is set here.
 */
package com.example.administrator.sondestreet.PublishNote.publishnote.bean;

public class GetconversationCopyWritingBean {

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

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
