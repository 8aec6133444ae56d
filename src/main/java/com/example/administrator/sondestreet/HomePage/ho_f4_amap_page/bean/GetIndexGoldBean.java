/*
 * Holds a response with a status and one ObjBean of gold, money and lastHead, each kept as a
 * String, so any arithmetic on gold or money needs parsing first.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

public class GetIndexGoldBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String gold;
        private String money;
        private String lastHead;

        public String getGold() {
            return gold;
        }

        public String getMoney() {
            return money;
        }

        public String getLastHead() {
            return lastHead;
        }
    }
}
