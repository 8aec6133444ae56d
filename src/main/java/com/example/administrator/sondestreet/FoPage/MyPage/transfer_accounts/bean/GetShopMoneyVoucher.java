/*
 * Reply with an int status and one ObjBean holding _id, cmoney and sum, all as Strings. Unlike
 * most replies in this package set, it has no message field.
 */
package com.example.administrator.sondestreet.FoPage.MyPage.transfer_accounts.bean;

public class GetShopMoneyVoucher {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String _id;
        private String cmoney;
        private String sum;

        public String get_id() {
            return _id;
        }

        public String getCmoney() {
            return cmoney;
        }

        public String getSum() {
            return sum;
        }
    }
}
