/*
 * Reply to adding a btrend: a status code and an obj carrying the new btid and an isTodayFirst
 * int, all read-only through getters. obj is null when absent.
 */
package com.example.administrator.sondestreet.PublishNote.bean;

public class GetAddBtrendsBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String btid;
        private int isTodayFirst;

        public String getBtid() {
            return btid;
        }

        public int getIsTodayFirst() {
            return isTodayFirst;
        }
    }
}
