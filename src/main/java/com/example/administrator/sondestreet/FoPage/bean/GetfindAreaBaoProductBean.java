/*
 * Maps a product list response: a status and obj.list of products, each with its image, prices,
 * shop name, distance, product name, money and id, all kept as Strings.
 */
package com.example.administrator.sondestreet.FoPage.bean;

import java.util.List;

public class GetfindAreaBaoProductBean {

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
         * Stays null when the response carries no list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String imgs;
            /**
             * price and oprice are both Strings, so they must be parsed before any comparison or
             * arithmetic.
             */
            private String price;
            private String oprice;
            private String shop_name;
            /**
             * distance is kept as the text sent, with no unit conversion here.
             */
            private String distance;
            private String product_name;
            private String money;
            private String product_id;

            public String getImgs() {
                return imgs;
            }

            public String getPrice() {
                return price;
            }

            public String getOprice() {
                return oprice;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getDistance() {
                return distance;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getMoney() {
                return money;
            }

            public String getProduct_id() {
                return product_id;
            }
        }
    }
}
