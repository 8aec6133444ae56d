/*
 * Models comment data with the same nesting as CommentBean. Its outer classes declare no fields
 * and only enclose the displayed-comment holder. A comment here has no time field. Each reply
 * pairs two users, userid1 with name1 and userid2 with name2, alongside its text and id. Every
 * field has only a getter and no constructor is declared, so unassigned values read as null or 0.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

import java.util.List;

public class CommentsBean {


    public static class ObjBean {


        public static class CommentsDisplayListBean {

            private String head;
            private String userid;
            private String name;
            private String ro;
            private String contents;
            /**
             * The field keeps an underscore while its element type CommentsReplyListBean does not.
             * The getter is named after the field.
             */
            private List<CommentsReplyListBean> comments_replyList;
            private String _id;
            private String count;
            /**
             * This defaults to 0 and count to null when they are never assigned.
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

            public List<CommentsReplyListBean> getComments_replyList() {
                return comments_replyList;
            }

            public String get_id() {
                return _id;
            }

            public String getCount() {
                return count;
            }

            public int getChe_shop() {
                return che_shop;
            }

            /**
             * Each reply holds two users as paired id and name fields. Only the shared 1 and 2
             * suffixes tie each id to its name.
             */
            public static class CommentsReplyListBean {

                private String userid1;
                private String userid2;
                private String name1;
                private String name2;
                private String reples;
                private String _id;

                public String getUserid1() {
                    return userid1;
                }

                public String getUserid2() {
                    return userid2;
                }

                public String getName1() {
                    return name1;
                }

                public String getName2() {
                    return name2;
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
