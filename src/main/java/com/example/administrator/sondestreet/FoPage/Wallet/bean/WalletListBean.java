/*
 * Maps the wallet page response: a status plus obj with money and point as text, three int totals
 * and a list of entries. Unlike most beans it has setters for point and for an entry's status and
 * finish_count, so those values can be changed on the parsed object in place.
 */
package com.example.administrator.sondestreet.FoPage.Wallet.bean;

import java.util.List;

public class WalletListBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String money;
        private String point;
        /**
         * today_money, residue_money and total_money are ints, while money and point are Strings,
         * so the two kinds are read and shown differently.
         */
        private int today_money;
        private int residue_money;
        private int total_money;
        private List<ListBean> list;

        public String getMoney() {
            return money;
        }

        public String getPoint() {
            return point;
        }

        public int getToday_money() {
            return today_money;
        }

        public int getResidue_money() {
            return residue_money;
        }

        public int getTotal_money() {
            return total_money;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The only setter on obj; it replaces point on the object that was already parsed.
         */
        public void setPoint(String point) {
            this.point = point;
        }

        public static class ListBean {

            private String _id;
            private int finish_count;
            private int type;
            private String context;
            /**
             * adv_money is an int, so it cannot hold a fractional amount.
             */
            private int adv_money;
            private int status;
            private String symbol;
            private String title;

            public String get_id() {
                return _id;
            }

            public int getFinish_count() {
                return finish_count;
            }

            public int getType() {
                return type;
            }

            public String getContext() {
                return context;
            }

            public int getAdv_money() {
                return adv_money;
            }

            public int getStatus() {
                return status;
            }

            public String getSymbol() {
                return symbol;
            }

            public String getTitle() {
                return title;
            }

            /**
             * status and finish_count are the only entry fields with setters, which lets an
             * entry's state be updated on the existing object.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public void setFinish_count(int finish_count) {
                this.finish_count = finish_count;
            }
        }
    }
}
