/*
 * Holds a reply whose obj wraps a list of ListBean rows, each joining a user (head, name, userid)
 * to a chat room through chat_room_id. Rows are read-only except for state, which setState lets a
 * caller rewrite in place.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

import java.util.List;

public class GroupApplyBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String head;
            private String name;
            private int state;
            private String cName;
            private String mark;
            private String userid;
            /**
             * _id, userid and chat_room_id are three separate strings; nothing here ties _id to
             * either of the other two.
             */
            private String _id;
            private String chat_room_id;

            public String getHead() {
                return head;
            }

            public String getName() {
                return name;
            }

            public int getState() {
                return state;
            }

            public String getcName() {
                return cName;
            }

            public String getMark() {
                return mark;
            }

            public String getUserid() {
                return userid;
            }

            public String get_id() {
                return _id;
            }

            public String getChat_room_id() {
                return chat_room_id;
            }

            /**
             * Changes only this row object's state; no other field or row is touched.
             */
            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
