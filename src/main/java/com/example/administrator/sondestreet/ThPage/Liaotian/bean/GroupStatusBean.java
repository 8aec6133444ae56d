/*
 * Response whose obj has two separate ints, type and types, and a gold amount kept as a String;
 * status sits beside it.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.bean;

public class GroupStatusBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private int type;
        private int types;
        private String gold;

        public int getType() {
            return type;
        }

        public int getTypes() {
            return types;
        }

        public String getGold() {
            return gold;
        }
    }
}
