/*
 * Holds a status, a message and a list of ObjBean rows. Each row is a user (userid, name, sex,
 * head, is_card) with a context string and an int type.
 */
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

        /**
         * Row key kept apart from userid; the sibling ByuserListBean in
         * NewFriendsInterfaceMoreBean has no such field.
         */
        private String _id;
        private String userid;
        private String context;
        private int is_card;
        private String name;
        private int sex;
        private String head;
        private int type;

        public String get_id() {
            return _id;
        }

        public String getUserid() {
            return userid;
        }

        public String getContext() {
            return context;
        }

        public int getIs_card() {
            return is_card;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public String getHead() {
            return head;
        }

        public int getType() {
            return type;
        }

        /**
         * The only setter. It lets a caller rewrite type on this row object while every other
         * field stays as received.
         */
        public void setType(int type) {
            this.type = type;
        }
    }
}
