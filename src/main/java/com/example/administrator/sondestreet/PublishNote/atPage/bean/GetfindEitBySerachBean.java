/*
 * Holds a search response made of an int status, a message and a list of user entries. Each entry
 * has head, name, id and role strings.
 */
package com.example.administrator.sondestreet.PublishNote.atPage.bean;

import java.util.List;

public class GetfindEitBySerachBean {

    private int status;
    private List<ListBean> list;
    private String message;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    /**
     * There is no constructor or setter, so each field stays null unless something assigns the
     * private fields reflectively.
     */
    public static class ListBean {

        private String head;
        private String name;
        private String _id;
        private String user_role;

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }

        public String get_id() {
            return _id;
        }

        public String getUser_role() {
            return user_role;
        }
    }
}
