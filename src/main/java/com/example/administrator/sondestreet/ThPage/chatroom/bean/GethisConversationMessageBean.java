/*
 * Carries one response: a status, a message and a list of entries with names, a background image,
 * a host's name and head, a headList of strings and other fields. It has getters only, so its
 * values stay as filled; getHeadList hands out the stored list itself.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.bean;

import java.util.List;

public class GethisConversationMessageBean {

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

        private String back_img;
        private String name;
        /**
         * A string, not a number.
         */
        private String hots;
        private String p_context;
        /**
         * chatRoom_type and isGame are ints, so they read as 0 when never set.
         */
        private int chatRoom_type;
        private int isGame;
        private String _id;
        private String host_head;
        private String host_name;
        private List<String> headList;

        public String getBack_img() {
            return back_img;
        }

        public String getName() {
            return name;
        }

        public String getHots() {
            return hots;
        }

        public String getP_context() {
            return p_context;
        }

        public int getChatRoom_type() {
            return chatRoom_type;
        }

        public int getIsGame() {
            return isGame;
        }

        public String get_id() {
            return _id;
        }

        public String getHost_head() {
            return host_head;
        }

        public String getHost_name() {
            return host_name;
        }

        public List<String> getHeadList() {
            return headList;
        }
    }
}
