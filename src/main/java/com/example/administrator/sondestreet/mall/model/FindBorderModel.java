/*
 * Holder for a list of borders: the ObjBean gives a count and a list of BordersBean entries, each
 * with order, product and shop data. Only getters exist, so any missing part stays null, and
 * callers need to check obj and borders before use.
 */
package com.example.administrator.sondestreet.mall.model;

import java.util.List;

public class FindBorderModel {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        /**
         * Kept as a String, and never compared here with the size of borders.
         */
        private String bordersNum;
        private List<BordersBean> borders;

        public String getBordersNum() {
            return bordersNum;
        }

        public List<BordersBean> getBorders() {
            return borders;
        }

        public static class BordersBean {

            private String order_id;
            private String product_id;
            private String imgs;
            private String product_name;
            /**
             * over_time is a long while time_out and distance are ints; this class sets no unit
             * for any of them.
             */
            private long over_time;
            private int time_out;
            private String shop_name;
            private int distance;

            public String getOrder_id() {
                return order_id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getImgs() {
                return imgs;
            }

            public String getProduct_name() {
                return product_name;
            }

            public long getOver_time() {
                return over_time;
            }

            public int getTime_out() {
                return time_out;
            }

            public String getShop_name() {
                return shop_name;
            }

            public int getDistance() {
                return distance;
            }
        }
    }
}
