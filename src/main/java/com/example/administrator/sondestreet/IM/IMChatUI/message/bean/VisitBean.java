/*
 * Holds a status and an ObjBean that groups a list of ListBean rows with three extra values:
 * headNumberText, theFuzzy and showString. Each row is one person entry with name, head, sex, age,
 * city, distance, content, time and uid, and all values are read-only through getters.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

import java.util.List;

public class VisitBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    /**
     * The extra values sit beside the list rather than in each row, so there is one of each per
     * reply, not per entry.
     */
    public static class ObjBean {

        private List<ListBean> list;
        private String headNumberText;
        /**
         * theFuzzy is an int here, as in CommonMessageBean, and reads 0 when unset.
         */
        private int theFuzzy;
        private String showString;

        public List<ListBean> getList() {
            return list;
        }

        public String getHeadNumberText() {
            return headNumberText;
        }

        public int getTheFuzzy() {
            return theFuzzy;
        }

        public String getShowString() {
            return showString;
        }

        public static class ListBean {

            private String name;
            private int vip;
            private int is_card;
            private int fans;
            private String head;
            private String authenticationStr;
            /**
             * sex, age and distance are strings in this row, so any numeric use needs parsing by
             * the caller; vip, is_card and fans are ints.
             */
            private String sex;
            private String content;
            private String time;
            private String city;
            private String age;
            private String distance;
            private String uid;

            public String getName() {
                return name;
            }

            public int getVip() {
                return vip;
            }

            public int getIs_card() {
                return is_card;
            }

            public int getFans() {
                return fans;
            }

            public String getHead() {
                return head;
            }

            public String getAuthenticationStr() {
                return authenticationStr;
            }

            public String getSex() {
                return sex;
            }

            public String getContent() {
                return content;
            }

            public String getTime() {
                return time;
            }

            public String getCity() {
                return city;
            }

            public String getAge() {
                return age;
            }

            public String getDistance() {
                return distance;
            }

            public String getUid() {
                return uid;
            }
        }
    }
}
