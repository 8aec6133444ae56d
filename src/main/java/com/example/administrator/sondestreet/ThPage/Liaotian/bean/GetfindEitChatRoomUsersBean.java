/*
 * Response with status, message and a list of users, each a firstCode, head, name and _id.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

import java.util.List;

public class GetfindEitChatRoomUsersBean {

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

    public static class ListBean {

        private String firstCode;
        private String head;
        private String name;
        private String _id;

        /**
         * Builds an entry locally from firstCode, head and name; _id is left null, so get_id on
         * such an entry returns null.
         */
        public ListBean(String firstCode, String head, String name) {
            this.firstCode = firstCode;
            this.head = head;
            this.name = name;
        }

        public String getFirstCode() {
            return firstCode;
        }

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
