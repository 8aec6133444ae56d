/*
 * Models a response envelope: an int status, a message and a list of shop entries, each with an
 * ID, head, name, sales total, delivery amount, distance, maximum distance and business type. The
 * types only store values and format them in toString for logging; they do not interpret status or
 * check the list.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.bean;

import java.util.List;

public class FindAreaShopListBean {


    private int status;
    private String message;
    /**
     * Null until setObj is called, and getObj returns the same list reference, so changes made
     * through it show up in this bean.
     */
    private List<ObjBean> obj;

    /**
     * The obj part uses the list's own toString, which calls ObjBean.toString for each entry; a
     * null list prints as "obj=null" and an empty one as "obj=[]".
     */
    @Override
    public String toString() {
        return "FindAreaShopListBean{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", obj=" + obj +
                '}';
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * Static nested class, so an entry can be created without an enclosing FindAreaShopListBean.
     */
    public static class ObjBean {

        private int bus_type;
        private int max_distance;
        private String shop_id;
        private String shop_head;
        private String shop_name;
        private int total_sell;
        private int delivery_money;
        /**
         * Stored as an int, so any fraction in a source value must be dropped or rounded before
         * setDistance; it starts at 0 when unset.
         */
        private int distance;


        /**
         * Every value is wrapped in single quotes, ints included, so a distance of 350 prints as
         * distance='350' and a null shop_name as shop_name='null'.
         */
        @Override
        public String toString() {
            return "ObjBean{" +
                    "bus_type='" + bus_type + '\'' +
                    ", max_distance='" + max_distance + '\'' +
                    ", shop_id='" + shop_id + '\'' +
                    ", shop_head='" + shop_head + '\'' +
                    ", shop_name='" + shop_name + '\'' +
                    ", total_sell='" + total_sell + '\'' +
                    ", delivery_money='" + delivery_money + '\'' +
                    ", distance='" + distance + '\'' +
                    '}';
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_head() {
            return shop_head;
        }

        public void setShop_head(String shop_head) {
            this.shop_head = shop_head;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public int getTotal_sell() {
            return total_sell;
        }

        public void setTotal_sell(int total_sell) {
            this.total_sell = total_sell;
        }


        public int getBus_type() {
            return bus_type;
        }

        public void setBus_type(int bus_type) {
            this.bus_type = bus_type;
        }

        public int getMax_distance() {
            return max_distance;
        }

        public void setMax_distance(int max_distance) {
            this.max_distance = max_distance;
        }

        public int getDelivery_money() {
            return delivery_money;
        }

        public void setDelivery_money(int delivery_money) {
            this.delivery_money = delivery_money;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }
    }
}
