/*
 * Reply carrying an int status, a message and a list of voucher entries. Each entry has a
 * description, a time string, a number, min and max money as Strings, an image and an open flag.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.settingRedPagePage.bean;

import java.util.List;

public class GetHistoryVoucherBean {

    private int status;
    private List<ObjBean> obj;
    private String message;

    public int getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public static class ObjBean {

        /**
         * open is the only field a caller can change once the entry exists; the rest are
         * read-only.
         */
        private boolean open;
        private String descr;
        private String stime;
        private String number;
        /**
         * Money amounts arrive as Strings, so any arithmetic on them needs parsing by the caller
         * first.
         */
        private String maxMoney;
        private String img;
        private String minMoney;

        public boolean isOpen() {
            return open;
        }

        public String getDescr() {
            return descr;
        }

        public String getStime() {
            return stime;
        }

        public String getNumber() {
            return number;
        }

        public String getMaxMoney() {
            return maxMoney;
        }

        public String getImg() {
            return img;
        }

        public String getMinMoney() {
            return minMoney;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
