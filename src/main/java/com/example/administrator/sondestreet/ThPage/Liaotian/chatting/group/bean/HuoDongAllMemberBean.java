/*
 * The outer class declares no fields; its nested ListBean is a read-only entry of head, name and
 * _id.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean;

public class HuoDongAllMemberBean {


    public static class ListBean {

        private String head;
        private String name;
        private String _id;

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }

        public String get_id() {
            return _id;
        }
    }
}
