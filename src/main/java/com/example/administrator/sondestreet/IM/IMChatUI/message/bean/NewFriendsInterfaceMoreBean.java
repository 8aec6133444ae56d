/*
 * Holds a status and an ObjBean whose byuserList rows have the same user fields as
 * NewFriendsInterfaceBean.ObjBean, except that they have no _id field of their own.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

import java.util.List;

public class NewFriendsInterfaceMoreBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    /**
     * An extra nesting level: callers must null-check obj before calling getByuserList(), and that
     * list may be null too.
     */
    public static class ObjBean {

        private List<ByuserListBean> byuserList;

        public List<ByuserListBean> getByuserList() {
            return byuserList;
        }

        public static class ByuserListBean {

            private String userid;
            private String context;
            private int is_card;
            private String name;
            private int sex;
            private String head;
            private int type;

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
             * type is the one field a caller can change, and writing it affects only this row
             * instance.
             */
            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
