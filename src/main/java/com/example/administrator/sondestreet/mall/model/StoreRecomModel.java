/*
 * Recommendation reply: status, message and a top-level list of ListBean entries. Each entry has
 * the same fields as PlayListModel's GoodsBean except type, which it lacks: a join flag, people
 * counts, over_time as a long, distance and time_out ints, one image string and a list of
 * PeoplesBean heads.
 */
package com.example.administrator.sondestreet.mall.model;

import java.util.List;

public class StoreRecomModel {

    private int status;
    private List<ListBean> list;
    private String message;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public static class ListBean {

        private int isJoin;
        private long over_time;
        private List<PeoplesBean> peoples;
        /**
         * people and hadPeople are independent ints; nothing here checks them against each other
         * or against the length of peoples.
         */
        private int people;
        private int hadPeople;
        private String imgs;
        private String product_name;
        private int distance;
        private int time_out;
        private String order_id;
        private String product_id;

        public int getIsJoin() {
            return isJoin;
        }

        public long getOver_time() {
            return over_time;
        }

        public List<PeoplesBean> getPeoples() {
            return peoples;
        }

        public int getPeople() {
            return people;
        }

        public int getHadPeople() {
            return hadPeople;
        }

        public String getImgs() {
            return imgs;
        }

        public String getProduct_name() {
            return product_name;
        }

        public int getDistance() {
            return distance;
        }

        public int getTime_out() {
            return time_out;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        /**
         * Each person carries only a head string.
         */
        public static class PeoplesBean {

            private String head;

            public String getHead() {
                return head;
            }
        }
    }
}
