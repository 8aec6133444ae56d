/*
 * Holds a page of comments: a status code and an obj with the comment list, a comments_more flag
 * and a count. Each comment carries its author fields, its praise state and a short list of
 * replies. Each reply is cut down to name, reples, userid and user_role. Getters return the held
 * lists and nested objects themselves, so edits made through them change this bean. Apart from
 * three setters on each comment, nothing in the code writes a field, so values arrive only by
 * reflective field access and read 0 or null when absent.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

import java.util.List;

public class GetCommentsDisplayBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private List<CommentsDisplaysBean> commentsDisplays;
        /**
         * comments_more exists both here, for the whole page, and on each comment. They are
         * separate fields, and nothing keeps them in step.
         */
        private int comments_more;
        private int count;

        public List<CommentsDisplaysBean> getCommentsDisplays() {
            return commentsDisplays;
        }

        public int getComments_more() {
            return comments_more;
        }

        public int getCount() {
            return count;
        }

        public static class CommentsDisplaysBean {

            /**
             * Replies shown under the comment; null when absent. Its size need not equal
             * reply_num, since the two are separate fields.
             */
            private List<CommentsReplyListBean> comments_replyList;
            /**
             * An int here, while FindReplyInfoDisplayBean keeps reply_num as a String.
             */
            private int reply_num;
            private String head;
            private String contents;
            private String name;
            private int vip;
            private int fans;
            private int sex;
            private String time;
            private String ro;
            private int praise;
            private int praise_num;
            private int del_comments;
            private int comments_more;
            private String _id;
            private String userid;
            private int user_role;

            public List<CommentsReplyListBean> getComments_replyList() {
                return comments_replyList;
            }

            public int getReply_num() {
                return reply_num;
            }

            public String getHead() {
                return head;
            }

            public String getContents() {
                return contents;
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

            public String getTime() {
                return time;
            }

            public String getRo() {
                return ro;
            }

            public int getPraise() {
                return praise;
            }

            public int getPraise_num() {
                return praise_num;
            }

            public int getDel_comments() {
                return del_comments;
            }

            public int getComments_more() {
                return comments_more;
            }

            public String get_id() {
                return _id;
            }

            public String getUserid() {
                return userid;
            }

            public int getUser_role() {
                return user_role;
            }

            public void setPraise(int praise) {
                this.praise = praise;
            }

            public void setPraise_num(int praise_num) {
                this.praise_num = praise_num;
            }

            /**
             * Unlike the page-level comments_more, the per-comment one can be changed in place,
             * along with praise and praise_num.
             */
            public void setComments_more(int comments_more) {
                this.comments_more = comments_more;
            }

            /**
             * Cut-down reply with four fields, as opposed to the full ReplyBean in
             * FindReplyInfoDisplayBean.
             */
            public static class CommentsReplyListBean {

                private String name;
                private String reples;
                private String userid;
                private int user_role;

                public String getName() {
                    return name;
                }

                public String getReples() {
                    return reples;
                }

                public String getUserid() {
                    return userid;
                }

                public int getUser_role() {
                    return user_role;
                }
            }
        }
    }
}
