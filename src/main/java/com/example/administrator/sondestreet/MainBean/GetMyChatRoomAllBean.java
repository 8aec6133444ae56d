/*
 * Models a response with an int status, a message and one nested object holding an id, a name and
 * a background image address; every member only reads, so fields stay 0 or null unless set from
 * outside.
 */
package com.example.administrator.sondestreet.MainBean;

public class GetMyChatRoomAllBean {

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

        private String _id;
        private String name;
        private String back_img;

        public String get_id() {
            return _id;
        }

        public String getName() {
            return name;
        }

        public String getBack_img() {
            return back_img;
        }
    }
}
