/*
 * Carries a refund request: an order id, a count, a reason text and the order lines to be
 * refunded, each with a quantity, product id and order line id. The toString methods on both
 * classes print every field, and the outer one prints the list through each ListBean's toString.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage;

import java.util.List;

public class RefundOrderBean {


    /**
     * order_id : dddd
     * sum : 1
     * reson : 太傻
     * list : [{"buy_num":1,"product_id":"1222","order_info_id":"ccc"}]
     */

    private String reson;
    private String order_id;
    /**
     * An int (1 in the sample); it is not checked against the list's length or its buy_num values.
     */
    private int sum;
    /**
     * Holds a reference to the caller's list. If the list was never set, toString prints null for
     * it.
     */
    private List<ListBean> list;

    @Override
    public String toString() {
        // Prints order_id before reson, which is not the field declaration order. The reson field
        // is spelled that way, and the key must match it.
        return "RefundOrderBean{" +
                "order_id='" + order_id + '\'' +
                ", sum=" + sum +
                ", reson='" + reson + '\'' +
                ", list=" + list +
                '}';
    }

    public String getReson() {
        return reson;
    }

    public void setReson(String reson) {
        this.reson = reson;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One refunded line: a quantity, a product id and an order line id, all stored without checks.
     */
    public static class ListBean {
        /**
         * buy_num : 1
         * product_id : 1222
         * order_info_id : ccc
         */

        private int buy_num;
        private String product_id;
        private String order_info_id;

        @Override
        public String toString() {
            return "ListBean{" +
                    "buy_num=" + buy_num +
                    ", product_id='" + product_id + '\'' +
                    ", order_info_id='" + order_info_id + '\'' +
                    '}';
        }

        public String getOrder_info_id() {
            return order_info_id;
        }

        public void setOrder_info_id(String order_info_id) {
            this.order_info_id = order_info_id;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }
    }
}
