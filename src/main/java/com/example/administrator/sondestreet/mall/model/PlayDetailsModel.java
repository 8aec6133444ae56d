/*
 * Details reply for one order: status and message plus an ObjBean with order, product and shop
 * texts, a list of image strings and a list of PeoplesBean entries. Prices and over_time are
 * Strings here, unlike the long over_time in the list models, so any numeric use needs parsing
 * first. The class fills nothing itself, and absent parts read as null.
 */
package com.example.administrator.sondestreet.mall.model;

import java.util.List;

public class PlayDetailsModel {

    private int status;
    private String message;
    private ObjBean obj;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private String order_id;
        private String product_id;
        private String mprice;
        private String wprice;
        private String product_name;
        private String shop_name;
        private String over_time;
        /**
         * Holds several image strings per order, where the list models carry a single imgs String.
         */
        private List<String> imgs;
        private List<PeoplesBean> peoples;

        public String getOrder_id() {
            return order_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getMprice() {
            return mprice;
        }

        public String getWprice() {
            return wprice;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getOver_time() {
            return over_time;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public List<PeoplesBean> getPeoples() {
            return peoples;
        }


        /**
         * One participant: every field, role and sex included, is a String, so comparisons must be
         * done on text.
         */
        public static class PeoplesBean {

            private String userid;
            private String role;
            private String head;
            private String name;
            private String sex;

            public String getUserid() {
                return userid;
            }

            public String getRole() {
                return role;
            }

            public String getHead() {
                return head;
            }

            public String getName() {
                return name;
            }

            public String getSex() {
                return sex;
            }
        }
    }
}
