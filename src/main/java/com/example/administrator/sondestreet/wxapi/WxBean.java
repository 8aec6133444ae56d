/*
 * Nested holders for one list entry's head and userid strings, which the shown code only reads
 * through getters.
 */
package com.example.administrator.sondestreet.wxapi;

public class WxBean {


    public static class ObjBean {


        public static class ListBean {

            private String head;
            private String userid;

            public String getHead() {
                return head;
            }

            public String getUserid() {
                return userid;
            }
        }
    }
}
