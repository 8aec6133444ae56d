/*
 * Holds an order list response: a status, a message and a list of orders. Each order carries shop,
 * location, fee, state, timestamp and date-part values plus a nested list of ordered products. The
 * classes only store and return values: nothing is computed, checked or defaulted, so each getter
 * returns whatever was last set, including null for object fields that were never filled. Field
 * names follow the snake_case keys shown in the sample comments, so renaming a field breaks that
 * name match.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage;

import java.util.List;

public class AllOrderBean {


    /**
     * status : 200
     * message : 成功
     */

    private int status;
    /**
     * The sample pairs this message with status 200; the class never interprets or checks either
     * value.
     */
    private String message;
    private List<ObjBean> obj;

    /**
     * Returned as stored; the class has no constants or checks for status codes.
     */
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

    /**
     * Returns the list reference itself, not a copy, so changes made through it change this bean.
     * The value is null if nothing was set.
     */
    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * One order in the list. Several fields are typed Object and were null in the sample, so they
     * keep whatever runtime type they were given.
     */
    public static class ObjBean {
        /**
         * lat : 39.99784
         * lon : 116.32681
         * order_id : 日结订单3
         * userid : null
         * shop_id : 110101155laq51hkqef
         * receive_addr_id : null
         * package_fee : 0
         * delivery_fee : 5500
         * remark : null
         * tbware_num : null
         * state : 8
         * create_time : null
         * accept_time : null
         * success_time : null
         * apply_cancel_time : null
         * cancel_reson : null
         * cancel_time : null
         * apply_refund_time : null
         * refund_reson : null
         * refund_fee : 0
         * refund_time : null
         * sum : 高
         * total : 62.29
         * delivery_time : null
         * year : 2017
         * month : 1
         * day : 12
         * settle_time : null
         * technical_service_fee : 1000
         */

        private String lat;
        /**
         * lat and lon are strings even though the sample holds decimal numbers; callers must parse
         * them before doing any arithmetic.
         */
        private String lon;
        private String order_id;
        /**
         * Because userid is typed Object, readers must check its runtime type before casting; the
         * same applies to every other Object field here.
         */
        private Object userid;
        private String shop_id;
        private Object receive_addr_id;
        /**
         * The fee fields are ints (delivery_fee 5500 and technical_service_fee 1000 in the
         * sample), while total is a decimal string (62.29), so fees and total cannot be compared
         * without conversion.
         */
        private int package_fee;
        private int delivery_fee;
        private Object remark;
        private Object tbware_num;
        /**
         * Stored as a bare int (8 in the sample); no named states are defined in this class.
         */
        private int state;
        private Object create_time;
        private Object accept_time;
        private Object success_time;
        private Object apply_cancel_time;
        /**
         * The key is spelled cancel_reson, as is refund_reson; keep that spelling so the field
         * still matches the key.
         */
        private Object cancel_reson;
        private Object cancel_time;
        private Object apply_refund_time;
        private Object refund_reson;
        private int refund_fee;
        private Object refund_time;
        /**
         * sum is a String, and the sample holds non-numeric text, so it must not be parsed as a
         * number without checking.
         */
        private String sum;
        /**
         * A decimal held as text; no rounding or format check is done here.
         */
        private String total;
        private Object delivery_time;
        /**
         * The date is split into three ints (2017, 1, 12 in the sample); the class does not
         * validate their ranges.
         */
        private int year;
        private int month;
        private int day;
        private Object settle_time;
        private int technical_service_fee;
        /**
         * shop_head and shop_name do not appear in the sample comment, so they may be null in
         * responses that lack them.
         */
        private String shop_head;
        private String shop_name;
        /**
         * Null when the key is absent, so callers should check it before iterating.
         */
        private List<BillOrderInfoListBean> billOrderInfoList;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public Object getUserid() {
            return userid;
        }

        public void setUserid(Object userid) {
            this.userid = userid;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public Object getReceive_addr_id() {
            return receive_addr_id;
        }

        public void setReceive_addr_id(Object receive_addr_id) {
            this.receive_addr_id = receive_addr_id;
        }

        public int getPackage_fee() {
            return package_fee;
        }

        public void setPackage_fee(int package_fee) {
            this.package_fee = package_fee;
        }

        public int getDelivery_fee() {
            return delivery_fee;
        }

        public void setDelivery_fee(int delivery_fee) {
            this.delivery_fee = delivery_fee;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getTbware_num() {
            return tbware_num;
        }

        public void setTbware_num(Object tbware_num) {
            this.tbware_num = tbware_num;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public Object getCreate_time() {
            return create_time;
        }

        public void setCreate_time(Object create_time) {
            this.create_time = create_time;
        }

        public Object getAccept_time() {
            return accept_time;
        }

        public void setAccept_time(Object accept_time) {
            this.accept_time = accept_time;
        }

        public Object getSuccess_time() {
            return success_time;
        }

        public void setSuccess_time(Object success_time) {
            this.success_time = success_time;
        }

        public Object getApply_cancel_time() {
            return apply_cancel_time;
        }

        public void setApply_cancel_time(Object apply_cancel_time) {
            this.apply_cancel_time = apply_cancel_time;
        }

        public Object getCancel_reson() {
            return cancel_reson;
        }

        public void setCancel_reson(Object cancel_reson) {
            this.cancel_reson = cancel_reson;
        }

        public Object getCancel_time() {
            return cancel_time;
        }

        public void setCancel_time(Object cancel_time) {
            this.cancel_time = cancel_time;
        }

        public Object getApply_refund_time() {
            return apply_refund_time;
        }

        public void setApply_refund_time(Object apply_refund_time) {
            this.apply_refund_time = apply_refund_time;
        }

        public Object getRefund_reson() {
            return refund_reson;
        }

        public void setRefund_reson(Object refund_reson) {
            this.refund_reson = refund_reson;
        }

        public int getRefund_fee() {
            return refund_fee;
        }

        public void setRefund_fee(int refund_fee) {
            this.refund_fee = refund_fee;
        }

        public Object getRefund_time() {
            return refund_time;
        }

        public void setRefund_time(Object refund_time) {
            this.refund_time = refund_time;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public Object getDelivery_time() {
            return delivery_time;
        }

        public void setDelivery_time(Object delivery_time) {
            this.delivery_time = delivery_time;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public Object getSettle_time() {
            return settle_time;
        }

        public void setSettle_time(Object settle_time) {
            this.settle_time = settle_time;
        }

        public int getTechnical_service_fee() {
            return technical_service_fee;
        }

        public void setTechnical_service_fee(int technical_service_fee) {
            this.technical_service_fee = technical_service_fee;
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

        public List<BillOrderInfoListBean> getBillOrderInfoList() {
            return billOrderInfoList;
        }

        /**
         * Stores the caller's list reference directly, so later changes to that list show through
         * this bean.
         */
        public void setBillOrderInfoList(List<BillOrderInfoListBean> billOrderInfoList) {
            this.billOrderInfoList = billOrderInfoList;
        }

        /**
         * One product line within an order.
         */
        public static class BillOrderInfoListBean {
            /**
             * order_info_id : null
             * order_id : null
             * product_id : null
             * shop_id : null
             * buy_num : 3
             * buy_price : 4900
             * buy_sum : 14700
             * properties : null
             */

            private Object order_info_id;
            private Object order_id;
            private Object product_id;
            private Object shop_id;
            /**
             * product_name and product_img are not in the sample comment, so they may be null.
             */
            private String product_name;
            private String product_img;
            private int buy_num;
            private int buy_price;
            /**
             * The sample has buy_sum 14700 = buy_num 3 × buy_price 4900, but the class never
             * computes or checks that relation.
             */
            private int buy_sum;
            private Object properties;

            public Object getOrder_info_id() {
                return order_info_id;
            }

            public void setOrder_info_id(Object order_info_id) {
                this.order_info_id = order_info_id;
            }

            public Object getOrder_id() {
                return order_id;
            }

            public void setOrder_id(Object order_id) {
                this.order_id = order_id;
            }

            public Object getProduct_id() {
                return product_id;
            }

            public void setProduct_id(Object product_id) {
                this.product_id = product_id;
            }

            public Object getShop_id() {
                return shop_id;
            }

            public void setShop_id(Object shop_id) {
                this.shop_id = shop_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getProduct_img() {
                return product_img;
            }

            public void setProduct_img(String product_img) {
                this.product_img = product_img;
            }

            public int getBuy_num() {
                return buy_num;
            }

            public void setBuy_num(int buy_num) {
                this.buy_num = buy_num;
            }

            public int getBuy_price() {
                return buy_price;
            }

            public void setBuy_price(int buy_price) {
                this.buy_price = buy_price;
            }

            /**
             * Returns the stored value as is; it is not recalculated from buy_num and buy_price.
             */
            public int getBuy_sum() {
                return buy_sum;
            }

            public void setBuy_sum(int buy_sum) {
                this.buy_sum = buy_sum;
            }

            /**
             * Untyped, so callers must check the runtime type before casting.
             */
            public Object getProperties() {
                return properties;
            }

            public void setProperties(Object properties) {
                this.properties = properties;
            }
        }
    }
}
