/*
 * Store list reply: status, message and a list of ListBean stores placed directly under the root,
 * with no obj wrapper. Each store has head, name and id texts, a list of PeoplesBean with one head
 * string each, and borders, distance and bproducts as Strings.
 */
package com.example.administrator.sondestreet.mall.model;

import java.util.List;

public class StoreModel {

    private int status;
    private String message;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String shop_head;
        private String shop_name;
        private List<PeoplesBean> peoples;
        /**
         * borders and bproducts are single Strings here, not the bean lists that share these names
         * in the border and store page models.
         */
        private String borders;
        private String distance;
        private String bproducts;
        private String shop_id;

        public String getShop_head() {
            return shop_head;
        }

        public String getShop_name() {
            return shop_name;
        }

        public List<PeoplesBean> getPeoples() {
            return peoples;
        }

        public String getBorders() {
            return borders;
        }

        public String getDistance() {
            return distance;
        }

        public String getBproducts() {
            return bproducts;
        }

        public String getShop_id() {
            return shop_id;
        }

        public static class PeoplesBean {

            private String head;

            public String getHead() {
                return head;
            }
        }
    }
}
