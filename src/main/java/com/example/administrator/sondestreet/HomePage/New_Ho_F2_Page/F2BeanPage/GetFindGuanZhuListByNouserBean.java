/*
 * Holds a status number, a message string and an ObjBean that wraps a list of UserListsBean
 * entries. Each entry carries display strings, a sex number and a gz flag. Only gz has a setter,
 * so it is the one field the class's own methods can change once an entry exists. Every other
 * field keeps its Java default (0, null or false) unless it is written from outside by reflection.
 */
package com.example.administrator.sondestreet.HomePage.New_Ho_F2_Page.F2BeanPage;

import java.util.List;

public class GetFindGuanZhuListByNouserBean {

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

        private List<UserListsBean> userLists;

        /**
         * Returns the stored list itself, not a copy, and returns null when no list was set, so
         * check it before iterating.
         */
        public List<UserListsBean> getUserLists() {
            return userLists;
        }

        public static class UserListsBean {

            private String head;
            private String name;
            private String infor;
            private String distance;
            private String content;
            private int sex;
            private boolean gz;
            private String _id;
            private String userid;

            public String getHead() {
                return head;
            }

            public String getName() {
                return name;
            }

            public String getInfor() {
                return infor;
            }

            public String getDistance() {
                return distance;
            }

            public String getContent() {
                return content;
            }

            public int getSex() {
                return sex;
            }

            public boolean getGz() {
                return gz;
            }

            public String get_id() {
                return _id;
            }

            public String getUserid() {
                return userid;
            }

            /**
             * Changes the entry in place, so any holder of the same list sees the new gz value
             * without re-reading it.
             */
            public void setGz(boolean gz) {
                this.gz = gz;
            }
        }
    }
}
