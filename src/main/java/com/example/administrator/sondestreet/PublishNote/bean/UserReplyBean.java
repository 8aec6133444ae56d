/*
 * Models a response with an integer status, a message, an obj payload and two area fields typed
 * only as Object. Its nested ObjBean holds two parts taken from the nested types of other beans: a
 * reply_display from FindReplyInfoDisplayBean and a comments_reply from GetCommentsDisplayBean.
 * Callers read the outcome through getStatus and getMessage, then reach the reply data through
 * getObj. Every field has a plain getter and setter with no checks.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

public class UserReplyBean {

    private int status;
    private String message;
    private ObjBean obj;
    /**
     * areaImg and areaName are declared as Object, so code reading them must check the runtime
     * type before casting.
     */
    private Object areaImg;
    private Object areaName;

    @Override
    public String toString() {
        return "UserReplyBean{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", obj=" + obj +
                ", areaImg=" + areaImg +
                ", areaName=" + areaName +
                '}';
    }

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
     * Static nested class, so it can be created without an outer UserReplyBean; its toString
     * prints only its two reply fields.
     */
    public static class ObjBean {
        @Override
        public String toString() {
            return "ObjBean{" +
                    "reply_display=" + reply_display +
                    ", comments_reply=" + comments_reply +
                    '}';
        }

        /**
         * Reuses the reply type nested inside FindReplyInfoDisplayBean rather than declaring its
         * own, so a change to that class also changes this field.
         */
        private FindReplyInfoDisplayBean.ObjBean.ReplyBean reply_display;
        /**
         * Reuses the comment reply type nested three levels inside GetCommentsDisplayBean, tying
         * this bean to that class's structure.
         */
        private GetCommentsDisplayBean.ObjBean.CommentsDisplaysBean.CommentsReplyListBean comments_reply;

        public FindReplyInfoDisplayBean.ObjBean.ReplyBean getReply_display() {
            return reply_display;
        }

        public void setReply_display(FindReplyInfoDisplayBean.ObjBean.ReplyBean reply_display) {
            this.reply_display = reply_display;
        }

        public GetCommentsDisplayBean.ObjBean.CommentsDisplaysBean.CommentsReplyListBean getComments_reply() {
            return comments_reply;
        }

        public void setComments_reply(GetCommentsDisplayBean.ObjBean.CommentsDisplaysBean.CommentsReplyListBean comments_reply) {
            this.comments_reply = comments_reply;
        }
    }
}
