package com.example.administrator.sondestreet.LoginPage.LoginBeanPage;

public class GetCheckFirstCacheBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private int shop;
        private int bt;

        public int getShop() {
            return shop;
        }

        public int getBt() {
            return bt;
        }
    }
}
