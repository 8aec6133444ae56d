/*
 * Carries one response: a status, a message and an object holding a list of image entries and one
 * separate current image, each with an id, a path and an int checkStatus. Only checkStatus, and
 * the current image's path, have setters, so callers can change those after loading while the rest
 * stays as delivered.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.bean;

import java.util.List;

public class GetChatRoomBackgroundImgBean {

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

        private List<ListBean> list;
        /**
         * Kept apart from list; nothing here links it to an entry of list or keeps the two in
         * step.
         */
        private ThisImgBean thisImg;

        public List<ListBean> getList() {
            return list;
        }

        public ThisImgBean getThisImg() {
            return thisImg;
        }

        public static class ListBean {

            private int checkStatus;
            private String _id;
            private String path;

            public int getCheckStatus() {
                return checkStatus;
            }

            public String get_id() {
                return _id;
            }

            public String getPath() {
                return path;
            }

            /**
             * Changes only this entry; the current image and other entries keep their own
             * checkStatus.
             */
            public void setCheckStatus(int checkStatus) {
                this.checkStatus = checkStatus;
            }
        }

        public static class ThisImgBean {

            private String _id;
            private int checkStatus;
            private String path;

            public String get_id() {
                return _id;
            }

            public int getCheckStatus() {
                return checkStatus;
            }

            public String getPath() {
                return path;
            }

            public void setCheckStatus(int checkStatus) {
                this.checkStatus = checkStatus;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }
}
