/*
 * Holds the reply of the comment list request that CommentFragment posts to
 * content/megCommentInterface: a status code plus a list of ObjBean rows, one per item shown by
 * CommentsAdapter. CommentFragment checks getStatus() first and only then reads getObj(). The
 * class offers getters only, so callers can read a parsed reply but never change it.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

import java.util.List;

public class CommentsBean {

    /**
     * CommentFragment compares this with 200; any other value counts as failure and makes the
     * fragment step its page index back by one.
     */
    private int status;
    /**
     * May be null or empty. CommentFragment skips the addAll on null, while an empty list on a
     * pull-down refresh leaves the no-data view showing.
     */
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    /**
     * One row of the list. Every field is read-only and stays null (strings) or 0 (ints) when the
     * reply did not fill it.
     */
    public static class ObjBean {

        private String head;
        private String name;
        private int vip;
        private int sex;
        private int fans;
        private String time;
        private String img;
        private String title;
        private String bname;
        private String froms;
        private String contents;
        private String btid;
        /**
         * The name, userid and user_role fields repeat in groups marked 2, 3 and 4. Each group
         * keeps its three values side by side, as fields separate from the unsuffixed name, userid
         * and user_role.
         */
        private String name2;
        private String userid2;
        private String user_role_2;
        private String reples;
        private String comments;
        private String name3;
        private String userid3;
        private String user_role_3;
        private String name4;
        private String userid4;
        private String user_role_4;
        private String userid;
        private String id1;
        private String user_role;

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

        public String getFroms() {
            return froms;
        }

        public String getContents() {
            return contents;
        }

        public String getBtid() {
            return btid;
        }

        public String getName2() {
            return name2;
        }

        public String getUserid2() {
            return userid2;
        }

        public String getUser_role_2() {
            return user_role_2;
        }

        public String getReples() {
            return reples;
        }

        public String getComments() {
            return comments;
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

        public String getName4() {
            return name4;
        }

        public String getUserid4() {
            return userid4;
        }

        public String getUser_role_4() {
            return user_role_4;
        }

        public String getUserid() {
            return userid;
        }

        public String getId1() {
            return id1;
        }

        public String getUser_role() {
            return user_role;
        }
    }
}
