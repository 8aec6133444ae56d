/*
 * Holds a status, a message and an ObjBean carrying one real_head string. getObj() is null when
 * obj was never set, so check it before calling getReal_head().
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

public class RealUserHeadBean {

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

        private String real_head;

        public String getReal_head() {
            return real_head;
        }
    }
}
