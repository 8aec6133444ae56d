/*
 * Holds a shop-list response: a status, then an ObjBean with an int distance and a list of shops.
 * Each shop has an id, head image, name, total sales and a distance as Strings, plus int
 * delivery_money and pop. pop is the only shop field with a setter, so it is the one value callers
 * can change after the data arrives.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

import java.util.List;

public class GetFindIndexShopListBean {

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
         * This int distance sits on the wrapper and is separate from each shop's String distance.
         */
        private int distance;
        private List<ListBean> list;

        public int getDistance() {
            return distance;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String shop_id;
            private String shop_head;
            private String shop_name;
            /**
             * total_sell is a String, so sums or sorting by it need parsing first.
             */
            private String total_sell;
            private String distance;
            private int delivery_money;
            private int pop;

            public String getShop_id() {
                return shop_id;
            }

            public String getShop_head() {
                return shop_head;
            }

            public String getShop_name() {
                return shop_name;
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

            public int getPop() {
                return pop;
            }

            public void setPop(int pop) {
                this.pop = pop;
            }
        }
    }
}
