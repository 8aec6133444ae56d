/*
 * Holds one comment and the replies under it: a status code plus an obj whose comments part is the
 * parent comment and whose reply list holds the answers. Most fields have getters only. Apart from
 * three setters on the comment and two on each reply, nothing in the code writes a field, so
 * values can only arrive by reflective field access. Unset ints read 0 and unset Strings and lists
 * read null. Callers must null-check obj, comments and reply before reading through them.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

import java.util.List;

public class FindReplyInfoDisplayBean {

    /**
     * Status code of the reply. The class gives no value a meaning, and it reads 0 when absent.
     */
    private int status;
    /**
     * Null when the payload has no obj. getObj returns this reference itself, so every caller
     * shares one instance.
     */
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        /**
         * Null when absent. The getter hands out the list itself, so a change made by one caller
         * is seen by every later reader.
         */
        private List<ReplyBean> reply;
        private CommentsBean comments;

        public List<ReplyBean> getReply() {
            return reply;
        }

        public CommentsBean getComments() {
            return comments;
        }

        public static class CommentsBean {

            /**
             * reply_num is a String here while praise_num is an int, so counting on it needs
             * parsing. In GetCommentsDisplayBean the same name is an int.
             */
            private String reply_num;
            private String head;
            private String name;
            private int vip;
            private int fans;
            private int sex;
            private int praise;
            private int praise_num;
            private String contents;
            private int del_comments;
            private String time;
            private String ro;
            private String _id;
            private String userid;

            public String getReply_num() {
                return reply_num;
            }

            public String getHead() {
                return head;
            }

            public String getName() {
                return name;
            }

            public int getVip() {
                return vip;
            }

            public int getFans() {
                return fans;
            }

            public int getSex() {
                return sex;
            }

            public int getPraise() {
                return praise;
            }

            public int getPraise_num() {
                return praise_num;
            }

            public String getContents() {
                return contents;
            }

            public int getDel_comments() {
                return del_comments;
            }

            public String getTime() {
                return time;
            }

            public String getRo() {
                return ro;
            }

            public String get_id() {
                return _id;
            }

            public String getUserid() {
                return userid;
            }

            /**
             * reply_num, praise and praise_num are the only comment fields with setters. They let
             * a caller change them in place, so anything reading the same object sees the new
             * value.
             */
            public void setReply_num(String reply_num) {
                this.reply_num = reply_num;
            }

            public void setPraise(int praise) {
                this.praise = praise;
            }

            public void setPraise_num(int praise_num) {
                this.praise_num = praise_num;
            }
        }

        /**
         * One reply. It carries the comment's author and praise fields plus to_name, reples, touid
         * and user_role, and has no reply count of its own.
         */
        public static class ReplyBean {

            private String head;
            private String name;
            private int vip;
            private int fans;
            private int sex;
            private int praise;
            private int praise_num;
            private String to_name;
            private String reples;
            private String touid;
            private int user_role;
            private int del_comments;
            private String time;
            private String ro;
            private String _id;
            private String userid;

            public String getHead() {
                return head;
            }

            public String getName() {
                return name;
            }

            public int getVip() {
                return vip;
            }

            public int getFans() {
                return fans;
            }

            public int getSex() {
                return sex;
            }

            public int getPraise() {
                return praise;
            }

            public int getPraise_num() {
                return praise_num;
            }

            public String getTo_name() {
                return to_name;
            }

            public String getReples() {
                return reples;
            }

            public String getTouid() {
                return touid;
            }

            public int getUser_role() {
                return user_role;
            }

            public int getDel_comments() {
                return del_comments;
            }

            public String getTime() {
                return time;
            }

            public String getRo() {
                return ro;
            }

            public String get_id() {
                return _id;
            }

            public String getUserid() {
                return userid;
            }

            /**
             * praise and praise_num are the only writable reply fields; every other field keeps
             * the value it arrived with.
             */
            public void setPraise(int praise) {
                this.praise = praise;
            }

            public void setPraise_num(int praise_num) {
                this.praise_num = praise_num;
            }
        }
    }
}
