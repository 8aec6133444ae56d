package com.example.administrator.sondestreet.FoPage.MyPage.settingRedPagePage.bean;

import java.util.List;

/**
 * Reply carrying an int status, an int outTradeNo, a message and a list of voucher entries. Each
 * entry has the same fields as a history voucher entry, plus a String status and a vmid.
 */
public class GetShopVoucherBean {

    private int status;
    /**
     * outTradeNo belongs to the whole reply, not to any single entry, and is held as an int.
     */
    private int outTradeNo;
    private List<ObjBean> obj;
    private String message;

    public int getStatus() {
        return status;
    }

    public int getOutTradeNo() {
        return outTradeNo;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public String getMessage() {
        return message;
    }

    public static class ObjBean {

        private boolean open;
        private String descr;
        private String stime;
        private String number;
        private String maxMoney;
        private String img;
        private String minMoney;
        /**
         * This per-entry status is a String and is separate from the int status of the reply.
         */
        private String status;
        private String vmid;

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

        public String getStatus() {
            return status;
        }

        public String getVmid() {
            return vmid;
        }

        /**
         * Only open is writable after construction; every other entry field has just a getter.
         */
        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
