/*
 * Maps the refund order info response: a status, a message, and obj with the order's fees, refund
 * amount, voucher, refund reason and the list of products in the order. Each product carries its
 * name, image, count, unit price, line sum and a properties text.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage;

import java.util.List;

public class BackOrderInfoBean {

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

        private String package_fee;
        private String delivery_fee;
        /**
         * refund_fee and voucher are ints, while package_fee and delivery_fee are Strings, so any
         * total that mixes them needs parsing first.
         */
        private int refund_fee;
        private String refund_reson;
        private int voucher;
        private List<ProductEntityListBean> productEntityList;

        public String getPackage_fee() {
            return package_fee;
        }

        public String getDelivery_fee() {
            return delivery_fee;
        }

        public int getRefund_fee() {
            return refund_fee;
        }

        public String getRefund_reson() {
            return refund_reson;
        }

        public int getVoucher() {
            return voucher;
        }

        public List<ProductEntityListBean> getProductEntityList() {
            return productEntityList;
        }

        public static class ProductEntityListBean {

            private String product_id;
            private String product_img;
            private String product_name;
            private int buy_num;
            /**
             * buy_price is an int but buy_sum is a String; buy_sum is taken as sent and is not
             * computed here from buy_num times buy_price.
             */
            private int buy_price;
            private String buy_sum;
            /**
             * properties arrives as one String, not as a list.
             */
            private String properties;

            public String getProduct_id() {
                return product_id;
            }

            public String getProduct_img() {
                return product_img;
            }

            public String getProduct_name() {
                return product_name;
            }

            public int getBuy_num() {
                return buy_num;
            }

            public int getBuy_price() {
                return buy_price;
            }

            public String getBuy_sum() {
                return buy_sum;
            }

            public String getProperties() {
                return properties;
            }
        }
    }
}
