/*
 * Holds a status and a list of ObjBean rows. Each row describes one item with a user (head, name,
 * vip, sex, is_card, fans), a time, an image, a title and several linked user groups. The row
 * shape matches CommentsBean.ObjBean closely, but it adds is_card and lacks id1 and the name4,
 * userid4 and user_role_4 group, so the two cannot be swapped for each other.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

import java.util.List;

public class PraiseItemBean {

    private int status;
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    /**
     * Read-only row; strings default to null and ints to 0 when the reply did not fill them.
     */
    public static class ObjBean {

        private String head;
        private String name;
        /**
         * vip, sex, is_card and fans are ints here, while CommonMessageBean.ListBean keeps sex as
         * a string.
         */
        private int vip;
        private int sex;
        private int is_card;
        private int fans;
        private String time;
        private String img;
        private String title;
        private String bname;
        private String btid;
        private String user_role;
        private String userid;
        private String froms;
        private String contents;
        /**
         * name2, userid2 and user_role_2 form one group, and name3, userid3 and user_role_3
         * another. reples and comments are strings held beside them, not lists.
         */
        private String name2;
        private String reples;
        private String userid2;
        private String user_role_2;
        private String name3;
        private String userid3;
        private String user_role_3;
        private String comments;

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }

        public int getVip() {
            return vip;
        }

        public int getSex() {
            return sex;
        }

        public int getIs_card() {
            return is_card;
        }

        public int getFans() {
            return fans;
        }

        public String getTime() {
            return time;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getBname() {
            return bname;
        }

        public String getBtid() {
            return btid;
        }

        public String getUser_role() {
            return user_role;
        }

        public String getUserid() {
            return userid;
        }

        public String getFroms() {
            return froms;
        }

        public String getContents() {
            return contents;
        }

        public String getName2() {
            return name2;
        }

        public String getReples() {
            return reples;
        }

        public String getUserid2() {
            return userid2;
        }

        public String getUser_role_2() {
            return user_role_2;
        }

        public String getName3() {
            return name3;
        }

        public String getUserid3() {
            return userid3;
        }

        public String getUser_role_3() {
            return user_role_3;
        }

        public String getComments() {
            return comments;
        }
    }
}
