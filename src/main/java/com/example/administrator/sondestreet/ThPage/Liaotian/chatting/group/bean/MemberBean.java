/*
 * Reply listing a room's members: obj holds the entries and a userNumber value, and each entry
 * gives head, name, userid and an int role. All fields have only getters.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.bean;

import java.util.List;

public class MemberBean {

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

        private List<ListBean> list;
        /**
         * userNumber is a string, not an int, so it must be parsed before any arithmetic.
         */
        private String userNumber;

        public List<ListBean> getList() {
            return list;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public static class ListBean {

            private String head;
            private String name;
            private String userid;
            /**
             * An int, so an entry without a role reads 0.
             */
            private int role;

            public String getHead() {
                return head;
            }

            public String getName() {
                return name;
            }

            public String getUserid() {
                return userid;
            }

            public int getRole() {
                return role;
            }
        }
    }
}
