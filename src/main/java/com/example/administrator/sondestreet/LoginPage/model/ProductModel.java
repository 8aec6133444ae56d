package com.example.administrator.sondestreet.LoginPage.model;

import java.util.List;

public class ProductModel {

    private int status;
    private List<ObjBean> obj;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {

        private String code;
        private int type;
        private String name;

        public String getCode() {
            return code;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
