package com.example.administrator.sondestreet.FoPage.Wallet.bean;

import java.util.List;

public class VouchersBean {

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
        private String title;
        private int voucherNumber;

        public List<String> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public int getVoucherNumber() {
            return voucherNumber;
        }
    }
}
