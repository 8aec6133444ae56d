/*
 * Holds a message string, an int status and a list of ListEntity rows, each row made of five
 * strings (_name, _id, time, userid, status). Values pass in through the setters and out through
 * the getters or toString unchanged. ListEntity is an inner class, so rows are created from an
 * existing GetFindGroups instance.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

import java.util.List;

public class GetFindGroups {

    private String message;
    private int status;
    private List<ListEntity> list;

    /**
     * Prints list through List.toString, which calls each row's toString, and the fields appear in
     * the order message, list, status.
     */
    @Override
    public String toString() {
        return "GetFindGroups{" +
                "message='" + message + '\'' +
                ", list=" + list +
                ", status=" + status +
                '}';
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Two fields named status exist: this row's String status and the outer int status. Inside
     * this class the name status refers to the row's own field.
     */
    public class ListEntity {

        /**
         * The row text starts with the label MailList rather than the class name, so searches
         * through printed output should look for that label.
         */
        @Override
        public String toString() {
            return "MailList{" +
                    "_name='" + _name + '\'' +
                    ", _id='" + _id + '\'' +
                    ", time='" + time + '\'' +
                    ", userid='" + userid + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }

        private String _name;
        private String _id;
        private String time;
        private String userid;
        private String status;

        public void set_name(String _name) {
            this._name = _name;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String get_name() {
            return _name;
        }

        public String get_id() {
            return _id;
        }

        public String getTime() {
            return time;
        }

        public String getUserid() {
            return userid;
        }

        public String getStatus() {
            return status;
        }
    }
}
