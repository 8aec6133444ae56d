/*
 * Holds an int status, a message, two Object values areaImg and areaName, and one ObjBean that
 * pairs a ReplyDisplayBean with a CommentsReplyBean. Both inner records describe a reply by _id,
 * name, userid, a user role and the reples text. ReplyDisplayBean adds time, touid, to_name, head,
 * praise fields and more. All nested classes are static, so each can be built alone and attached
 * with the setters. No class here overrides toString, so printing one shows only its class name
 * and a hash code.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

public class ReplayReultBean {

    private int status;
    private String message;
    private ObjBean obj;
    /**
     * areaImg and areaName are typed Object, so any value fits; check the runtime type before
     * casting.
     */
    private Object areaImg;
    private Object areaName;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public Object getAreaImg() {
        return areaImg;
    }

    public void setAreaImg(Object areaImg) {
        this.areaImg = areaImg;
    }

    public Object getAreaName() {
        return areaName;
    }

    public void setAreaName(Object areaName) {
        this.areaName = areaName;
    }

    /**
     * Either part stays null until its setter runs, and the getters return whatever was last
     * stored without checks.
     */
    public static class ObjBean {

        private ReplyDisplayBean reply_display;
        private CommentsReplyBean comments_reply;

        public ReplyDisplayBean getReply_display() {
            return reply_display;
        }

        public void setReply_display(ReplyDisplayBean reply_display) {
            this.reply_display = reply_display;
        }

        public CommentsReplyBean getComments_reply() {
            return comments_reply;
        }

        public void setComments_reply(CommentsReplyBean comments_reply) {
            this.comments_reply = comments_reply;
        }

        /**
         * Holds user_role as an int, whereas ReplyDisplayBean keeps user_role as a String; values
         * moved between the two need conversion.
         */
        public static class CommentsReplyBean {
            private String _id;
            private String name;
            private int user_role;
            private String userid;
            private String reples;
            public String getReples() {
                return reples;
            }

            public void setReples(String reples) {
                this.reples = reples;
            }

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public int getUser_role() {
                return user_role;
            }

            public void setUser_role(int user_role) {
                this.user_role = user_role;
            }
        }

        /**
         * Every field is a String except praise_num, an int that defaults to 0, so praise and
         * praise_num are stored with different types.
         */
        public static class ReplyDisplayBean {

            private String _id;
            private String reples;
            private String time;
            private String name;
            private String userid;
            private String touid;
            private String to_name;
            private String head;
            private String ro;
            private String praise;
            /**
             * user_role and to_user_role are Strings here, so comparing them with the int
             * user_role in CommentsReplyBean requires parsing, which throws NumberFormatException
             * on non-numeric text.
             */
            private String user_role;
            private String to_user_role;
            private int praise_num;
            private String del_comments;
            /**
             * fans is a String here, unlike the int fans fields in the other records of this
             * document.
             */
            private String fans;


            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getReples() {
                return reples;
            }

            public void setReples(String reples) {
                this.reples = reples;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getTouid() {
                return touid;
            }

            public void setTouid(String touid) {
                this.touid = touid;
            }

            public String getTo_name() {
                return to_name;
            }

            public void setTo_name(String to_name) {
                this.to_name = to_name;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getRo() {
                return ro;
            }

            public void setRo(String ro) {
                this.ro = ro;
            }

            public String getPraise() {
                return praise;
            }

            public void setPraise(String praise) {
                this.praise = praise;
            }

            public String getUser_role() {
                return user_role;
            }

            public void setUser_role(String user_role) {
                this.user_role = user_role;
            }

            public String getTo_user_role() {
                return to_user_role;
            }

            public void setTo_user_role(String to_user_role) {
                this.to_user_role = to_user_role;
            }

            /**
             * Returns 0 when never set, the default for an int field.
             */
            public int getPraise_num() {
                return praise_num;
            }

            public void setPraise_num(int praise_num) {
                this.praise_num = praise_num;
            }

            public String getDel_comments() {
                return del_comments;
            }

            public void setDel_comments(String del_comments) {
                this.del_comments = del_comments;
            }

            public String getFans() {
                return fans;
            }

            public void setFans(String fans) {
                this.fans = fans;
            }
        }
    }
}
