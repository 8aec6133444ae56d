/*
 * Product list reply: status, message and an ObjBean whose only content is a list of GoodsBean.
 * Each GoodsBean mixes numeric kinds: type, refund_fee, today_sum and today_stock are ints and
 * oprice a primitive float, while distance and sprice are a boxed Double and Float that stay null
 * when absent.
 */
package com.example.administrator.sondestreet.mall.model;

import java.util.List;

public class ProductList {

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

        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean {

            private int type;
            private String imgs;
            /**
             * Boxed Double: it stays null when absent, and auto-unboxing it into a double then
             * throws NullPointerException.
             */
            private Double distance;
            private int refund_fee;
            private String product_name;
            private String shop_name;
            /**
             * today_sum and today_stock are separate ints, and nothing here relates one to the
             * other.
             */
            private int today_sum;
            private int today_stock;
            private String gold;
            private float oprice;
            /**
             * Boxed like distance, unlike oprice above, which reads 0.0 when absent instead of
             * null.
             */
            private Float sprice;
            private String product_id;

            public int getType() {
                return type;
            }

            public String getImgs() {
                return imgs;
            }

            public Double getDistance() {
                return distance;
            }

            public int getRefund_fee() {
                return refund_fee;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getShop_name() {
                return shop_name;
            }

            public int getToday_sum() {
                return today_sum;
            }

            public int getToday_stock() {
                return today_stock;
            }

            public String getGold() {
                return gold;
            }

            public float getOprice() {
                return oprice;
            }

            public Float getSprice() {
                return sprice;
            }

            public String getProduct_id() {
                return product_id;
            }
        }
    }
}
