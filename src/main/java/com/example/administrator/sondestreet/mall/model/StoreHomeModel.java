/*
 * Store page reply: status, message and an ObjBean that pairs one BshopBean with a list of
 * BproductsBean offers. All BshopBean fields, coordinates and distance included, are Strings, so
 * any map or distance math must parse them first. Each offer has a check flag with a setter, the
 * only field in the file that the class lets callers change.
 */
package com.example.administrator.sondestreet.mall.model;

import java.util.List;

public class StoreHomeModel {

    private int status;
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

        private BshopBean bshop;
        private List<BproductsBean> bproducts;

        public BshopBean getBshop() {
            return bshop;
        }

        public List<BproductsBean> getBproducts() {
            return bproducts;
        }

        public static class BproductsBean {

            private String product_id;
            private String product_name;
            private String mprice;
            private String wprice;
            /**
             * time_out, woman and man are Strings here, while other models hold time_out as an
             * int.
             */
            private String time_out;
            private String woman;
            private String man;
            /**
             * May be null when absent from the filled data, so check it before iterating.
             */
            private List<String> tabs;
            private String product_content;
            /**
             * Defaults to false and changes only through setCheck; nothing in the class ties it to
             * the other fields.
             */
            private boolean check;
            private String imgs;

            public String getProduct_id() {
                return product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getMprice() {
                return mprice;
            }

            public String getWprice() {
                return wprice;
            }

            public String getTime_out() {
                return time_out;
            }

            public String getWoman() {
                return woman;
            }

            public String getMan() {
                return man;
            }

            public List<String> getTabs() {
                return tabs;
            }

            public String getProduct_content() {
                return product_content;
            }

            public boolean isCheck() {
                return check;
            }

            public String getImgs() {
                return imgs;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }

        public static class BshopBean {

            /**
             * Latitude and longitude as Strings: Double.parseDouble or similar is needed before
             * use, and it throws on null or malformed text.
             */
            private String shop_lat;
            private String shop_lon;
            private String shop_tel;
            private String shop_head;
            private String shop_name;
            private String shop_addr;
            private String distance;

            public String getShop_lat() {
                return shop_lat;
            }

            public String getShop_lon() {
                return shop_lon;
            }

            public String getShop_tel() {
                return shop_tel;
            }

            public String getShop_head() {
                return shop_head;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getShop_addr() {
                return shop_addr;
            }

            public String getDistance() {
                return distance;
            }
        }
    }
}
