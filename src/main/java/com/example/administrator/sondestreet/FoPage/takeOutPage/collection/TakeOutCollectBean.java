/*
 * Models a saved-items response as status plus an ObjBean holding a list of entries and a ctime
 * string. Each ListBean mixes shop fields (head, name, coordinates, sales, distance, delivery
 * money) with product fields (name, image, prices, product id) and an int type. All classes have
 * getters only and are not Serializable.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.collection;

import java.util.List;

public class TakeOutCollectBean {

    private int status;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        /**
         * Entries in source order. A missing list stays null, so callers must check before
         * iterating.
         */
        private List<ListBean> list;
        /**
         * Kept as raw text and never parsed here.
         */
        private String ctime;

        public List<ListBean> getList() {
            return list;
        }

        public String getCtime() {
            return ctime;
        }

        /**
         * Shop fields and product fields sit together in one entry. Code reading an entry cannot
         * assume a given field is filled.
         */
        public static class ListBean {

            private String shop_head;
            private String shop_name;
            /**
             * Doubles here, unlike the String coordinates in the shop-detail bean.
             */
            private double shop_lat;
            private double shop_lon;
            /**
             * total_sell and distance are strings here, while similar values in the shop-detail
             * bean are ints.
             */
            private String total_sell;
            private String distance;
            private int delivery_money;
            private String product_name;
            private String shop_id;
            private String imgs;
            /**
             * Price values use three types: oprice and money are doubles, while price is a String.
             */
            private double oprice;
            private double money;
            private String price;
            private String product_id;
            /**
             * An int that defaults to 0 when absent.
             */
            private int type;

            public String getShop_head() {
                return shop_head;
            }

            public String getShop_name() {
                return shop_name;
            }

            public double getShop_lat() {
                return shop_lat;
            }

            public double getShop_lon() {
                return shop_lon;
            }

            public String getTotal_sell() {
                return total_sell;
            }

            public String getDistance() {
                return distance;
            }

            public int getDelivery_money() {
                return delivery_money;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getShop_id() {
                return shop_id;
            }

            public String getImgs() {
                return imgs;
            }

            public double getOprice() {
                return oprice;
            }

            public double getMoney() {
                return money;
            }

            public String getPrice() {
                return price;
            }

            public String getProduct_id() {
                return product_id;
            }

            public int getType() {
                return type;
            }
        }
    }
}
