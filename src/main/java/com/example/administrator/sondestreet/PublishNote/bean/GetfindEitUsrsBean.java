/*
 * Holds a status, a message and an obj with two user lists, fansusers and lastlyusers, all
 * read-only through getters.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

import java.util.List;

public class GetfindEitUsrsBean {

    private int status;
    private ObjBean obj;
    private String message;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public static class ObjBean {

        /**
         * Each list is null when absent, independently of the other, so callers must check each
         * one before iterating.
         */
        private List<FansusersBean> fansusers;
        private List<LastlyusersBean> lastlyusers;

        public List<FansusersBean> getFansusers() {
            return fansusers;
        }

        public List<LastlyusersBean> getLastlyusers() {
            return lastlyusers;
        }

        /**
         * FansusersBean and LastlyusersBean have identical fields but are distinct types. Code
         * that handles both must repeat its logic or copy entries from one type into the other.
         */
        public static class FansusersBean {

            private String name;
            private String _id;
            private String head;
            /**
             * user_role is a String here, while the comment beans keep user_role as an int.
             */
            private String user_role;

            public String getName() {
                return name;
            }

            public String get_id() {
                return _id;
            }

            public String getHead() {
                return head;
            }

            public String getUser_role() {
                return user_role;
            }
        }

        public static class LastlyusersBean {

            private String name;
            private String _id;
            private String head;
            private String user_role;

            public String getName() {
                return name;
            }

            public String get_id() {
                return _id;
            }

            public String getHead() {
                return head;
            }

            public String getUser_role() {
                return user_role;
            }
        }
    }
}
