/*
 * Holds a status and an ObjBean with a string list and three int amounts: day_quota, sums and
 * single_quota.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

import java.util.List;

public class MoneyBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private List<String> list;
        /**
         * All three are stored as received; nothing here checks that single_quota or sums stays
         * within day_quota.
         */
        private int day_quota;
        private int sums;
        private int single_quota;

        public List<String> getList() {
            return list;
        }

        public int getDay_quota() {
            return day_quota;
        }

        public int getSums() {
            return sums;
        }

        public int getSingle_quota() {
            return single_quota;
        }
    }
}
