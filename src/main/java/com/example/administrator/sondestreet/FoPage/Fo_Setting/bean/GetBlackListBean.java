/*
 * Read-only reply nesting a list of users inside obj; none of the three levels has setters, so
 * only reflection fills them.
 */
package com.example.administrator.sondestreet.FoPage.Fo_Setting.bean;

import java.util.List;

public class GetBlackListBean {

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

    /**
     * Wrapper whose list stays null when nothing fills it.
     */
    public static class ObjBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One user: name, head, vip, sex, userid and role, with vip and sex as ints and the rest
         * as Strings.
         */
        public static class ListBean {

            private String name;
            private String head;
            private int vip;
            private int sex;
            private String userid;
            private String role;

            public String getName() {
                return name;
            }

            public String getHead() {
                return head;
            }

            public int getVip() {
                return vip;
            }

            public int getSex() {
                return sex;
            }

            public String getUserid() {
                return userid;
            }

            public String getRole() {
                return role;
            }
        }
    }
}
