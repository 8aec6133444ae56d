/*
 * Models comment data as nested read-only holders. The outer CommentBean and ObjBean declare no
 * fields and only enclose CommentsDisplayListBean. That class describes one displayed comment: its
 * author fields, text, time, count, id, an int che_shop and a list of replies. Each reply names
 * one user with that user's id, the reply text and its own id. No constructors or setters exist,
 * so every field keeps its Java default (null or 0) unless assigned reflectively.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

import java.util.List;

public class CommentBean {


    public static class ObjBean {


        public static class CommentsDisplayListBean {

            private String head;
            private String userid;
            private String name;
            private String ro;
            private String contents;
            private String time;
            /**
             * This stays null when never assigned, so code that walks the replies must handle null
             * as well as an empty list.
             */
            private List<Comments_replyListBean> comments_replyList;
            /**
             * The count is text rather than a number, so it has to be parsed before any
             * arithmetic.
             */
            private String count;
            private String _id;
            /**
             * This defaults to 0 when no value is assigned.
             */
            private int che_shop;

            public String getHead() {
                return head;
            }

            public String getUserid() {
                return userid;
            }

            public String getName() {
                return name;
            }

            public String getRo() {
                return ro;
            }

            public String getContents() {
                return contents;
            }

            public String getTime() {
                return time;
            }

            public List<Comments_replyListBean> getComments_replyList() {
                return comments_replyList;
            }

            public String getCount() {
                return count;
            }

            public String get_id() {
                return _id;
            }

            public int getChe_shop() {
                return che_shop;
            }

            public static class Comments_replyListBean {

                private String userid;
                private String name;
                private String reples;
                private String _id;

                public String getUserid() {
                    return userid;
                }

                public String getName() {
                    return name;
                }

                public String getReples() {
                    return reples;
                }

                public String get_id() {
                    return _id;
                }
            }
        }
    }
}
