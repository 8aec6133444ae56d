/*
 * Carries one response: an int status and a list of entries, each with an id, a name, a head and a
 * first code, plus the click and haveletter flags, whose setters let the app mark entries after
 * loading. The outer fields have no setters, so only reflection or code inside the class can fill
 * them.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.bean;

import java.util.List;

public class GetChatRoomAddListBean {

    private int status;
    /**
     * Null until filled; getList hands out this same list, so changes made through it show in the
     * bean.
     */
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private boolean click;
        private String _id;
        private String firstCode;
        private String name;
        private String head;
        private boolean haveletter;

        public boolean isClick() {
            return click;
        }

        public String get_id() {
            return _id;
        }

        public String getFirstCode() {
            return firstCode;
        }

        public String getName() {
            return name;
        }

        public String getHead() {
            return head;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public void setHaveletter(boolean haveletter) {
            this.haveletter = haveletter;
        }

        public void setFirstCode(String firstCode) {
            this.firstCode = firstCode;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isHaveletter() {
            return haveletter;
        }
    }
}
