/*
 * Wraps a status and a nested ObjBean whose only value is count. getObj() returns null when obj
 * was never set, so check it before calling getCount().
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.bean;

public class GetRewardRedBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private int count;

        public int getCount() {
            return count;
        }
    }
}
