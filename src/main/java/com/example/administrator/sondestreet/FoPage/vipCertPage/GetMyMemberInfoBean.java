/*
 * Read-only holder for a status code, a message and an ObjBean with four strings, an int and a
 * list of ListBean entries, each with an int price field and three strings. No field has a setter,
 * so any value other than a Java default can only arrive by reflection.
 */
package com.example.administrator.sondestreet.FoPage.vipCertPage;

import java.util.List;

public class GetMyMemberInfoBean {

    private int status;
    /**
     * Null until filled, so getObj().getList() throws NullPointerException when obj is absent.
     */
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

        private String head;
        private String name;
        private String vipTime;
        /**
         * getList returns this stored reference, not a copy, and it is null when absent.
         */
        private List<ListBean> list;
        private String level;
        private int is_card;

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }

        public String getVipTime() {
            return vipTime;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getLevel() {
            return level;
        }

        public int getIs_card() {
            return is_card;
        }

        public static class ListBean {

            /**
             * An int, so it holds whole numbers only; it is 0 when absent.
             */
            private int product_price;
            private String _id;
            private String product_month;
            private String mark;

            public int getProduct_price() {
                return product_price;
            }

            public String get_id() {
                return _id;
            }

            public String getProduct_month() {
                return product_month;
            }

            public String getMark() {
                return mark;
            }
        }
    }
}
