/*
 * Reply holding status, message and an obj with two ints, isAdv and advMoney. Each reads 0 when
 * absent, while obj itself is null when absent and must be checked first.
 */
package com.example.administrator.sondestreet.PublishNote.publishnote.bean;

public class GetcheckUserIsAdvBean {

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

        private int isAdv;
        private int advMoney;

        public int getIsAdv() {
            return isAdv;
        }

        public int getAdvMoney() {
            return advMoney;
        }
    }
}
