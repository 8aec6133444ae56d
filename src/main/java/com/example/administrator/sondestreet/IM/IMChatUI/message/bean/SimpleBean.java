/*
 * Holds a top-level status and message plus an ObjBean with price, its own status, msg and hint.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

public class SimpleBean {

    private int status;
    private String message;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private int price;
        /**
         * A second status, separate from the outer one. The two are independent fields, so a reply
         * can carry one value outside and a different one here.
         */
        private int status;
        private String msg;
        private String hint;

        public int getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public String getHint() {
            return hint;
        }
    }
}
