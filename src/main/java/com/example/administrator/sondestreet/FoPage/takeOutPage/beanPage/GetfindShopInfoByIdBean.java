/*
 * Models the shop-detail response as a status code, a message and an ObjBean payload for one shop,
 * which carries a list of delivery tiers and a Voucher. The class never assigns any field and has
 * no setters, so values arrive only through field-level population such as Java deserialization or
 * reflection. Every type here implements Serializable, so a whole response, including its nested
 * list and voucher, can go through Java serialization. ShopMessageF reads the shop name, delivery
 * time, maximum distance, tiers and phone number from obj.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage;

import java.io.Serializable;
import java.util.List;

public class GetfindShopInfoByIdBean implements Serializable {

    private int status;
    /**
     * ShopMessageF calls getObj() without a null check once a response is set, so any response
     * passed on must carry obj.
     */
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

    /**
     * Details of one shop. Its coordinates are strings here, while the distances and money amounts
     * are ints.
     */
    public static class ObjBean implements Serializable {

        private String userid;
        private int distance;
        private int delivery_money;
        private String shop_head;
        private String shop_name;
        private String shop_lat;
        private String shop_lon;
        /**
         * ShopMessageF appends "" to this int and passes the resulting string to
         * DistanceUtil.getDistance for the range line.
         */
        private int max_distance;
        /**
         * Delivery tiers in list order. ShopMessageF skips a null list and prints an empty fee
         * block.
         */
        private List<DeliveryBean> delivery;
        private String delivery_time;
        /**
         * The type is the top-level nested Voucher, declared beside ObjBean rather than inside it.
         */
        private Voucher voucher;
        private String shop_back_img;
        private int total_sell;
        private int isColl;
        private int bus_type;
        private String tel;

        public String getUserid() {
            return userid;
        }

        public int getDistance() {
            return distance;
        }

        public int getDelivery_money() {
            return delivery_money;
        }

        public String getShop_head() {
            return shop_head;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_lat() {
            return shop_lat;
        }

        public String getShop_lon() {
            return shop_lon;
        }

        public int getMax_distance() {
            return max_distance;
        }

        public List<DeliveryBean> getDelivery() {
            return delivery;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public Voucher getVoucher() {
            return voucher;
        }

        public String getShop_back_img() {
            return shop_back_img;
        }

        public int getTotal_sell() {
            return total_sell;
        }

        public int getIsColl() {
            return isColl;
        }

        public int getBus_type() {
            return bus_type;
        }

        public String getTel() {
            return tel;
        }

        /**
         * One distance band with its amount. ShopMessageF renders each band as one line: min
         * distance, " - ", max distance, then the amount through PriceUtil.showMoney100.
         */
        public static class DeliveryBean implements Serializable {

            private int distance_min;
            private int distance_max;
            private int money;

            public int getDistance_min() {
                return distance_min;
            }

            public int getDistance_max() {
                return distance_max;
            }

            public int getMoney() {
                return money;
            }
        }
    }

    /**
     * Holds only an int amount, under the same getter-only rule as the other types.
     */
    public static class Voucher implements Serializable {

        private int money;

        public int getMoney() {
            return money;
        }
    }
}
