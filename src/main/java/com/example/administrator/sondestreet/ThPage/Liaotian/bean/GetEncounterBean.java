/*
 * Holds a list of users plus a msg_title and two messages, with no status field. Each user has a
 * head, a name, an int role and a userid.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

import java.util.List;

public class GetEncounterBean {

    private List<UsersBean> users;
    private String msg_title;
    private String msg1;
    private String msg2;

    public List<UsersBean> getUsers() {
        return users;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public String getMsg1() {
        return msg1;
    }

    public String getMsg2() {
        return msg2;
    }

    public static class UsersBean {

        private String head;
        private String name;
        /**
         * role is an int, so an absent value and a role of 0 look the same.
         */
        private int role;
        private String userid;

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }

        public int getRole() {
            return role;
        }

        public String getUserid() {
            return userid;
        }
    }
}
