/*
 * Maps a voucher list response: a status, then obj with a title, a voucher count and the list of
 * vouchers, where each voucher has its own amount, kind, status and two time-like strings.
 */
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

        private List<ListBean> list;
        private String title;
        /**
         * voucherNumber is read from the response on its own and is not counted from list, so the
         * two values need not match.
         */
        private int voucherNumber;

        public List<ListBean> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public int getVoucherNumber() {
            return voucherNumber;
        }

        public static class ListBean {

            private String voucher_name;
            private String etime;
            private String descr;
            /**
             * money is an int here, while the amounts in most other wallet beans are Strings.
             */
            private int money;
            private String voucher_id;
            private int types;
            /**
             * Each voucher has its own status, separate from the response-level status of the
             * outer class.
             */
            private int status;
            private String ztime;

            public String getVoucher_name() {
                return voucher_name;
            }

            public String getEtime() {
                return etime;
            }

            public String getDescr() {
                return descr;
            }

            public int getMoney() {
                return money;
            }

            public String getVoucher_id() {
                return voucher_id;
            }

            public int getTypes() {
                return types;
            }

            public int getStatus() {
                return status;
            }

            public String getZtime() {
                return ztime;
            }
        }
    }
}
