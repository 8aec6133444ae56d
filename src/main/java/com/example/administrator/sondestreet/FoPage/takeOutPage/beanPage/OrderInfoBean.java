/*
 * Models an order-detail response as status, message and an ObjBean holding the order header,
 * fees, people, shop data and product lines. Unlike most beans here, ObjBean and its product lines
 * have setters for fees, sum, voucher, state and refund or cancel text. myClone supplies an
 * independent copy, so callers can change those fields without touching the loaded response. The
 * copy works only while every type reachable from the bean stays Serializable.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * Every nested type implements Serializable, because myClone writes the whole object graph and one
 * non-serializable member makes the copy return null.
 */
public class OrderInfoBean implements Serializable {

    private ObjBean obj;
    private int status;
    private String message;

    public ObjBean getObj() {
        return obj;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    // Deep copy through serialization; null when the copy fails.
    public OrderInfoBean myClone() {
        // One exception handler covers IOException (including NotSerializableException) and
        // ClassNotFoundException from the read. Each of these yields null.
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // writeObject walks obj, productEntityList and each product line, so the runtime class
            // of the list must be serializable too.
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(this);
            // Closing flushes the object stream's buffer into bos. Without it, toByteArray could
            // return truncated data and readObject would fail.
            oos.close();
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
            // Reading back builds new instances of every object in the graph, so the copy shares
            // no mutable state with this instance.
            return (OrderInfoBean) ois.readObject();
        } catch (Exception e) {
            // Callers must handle null here, or the first call on the copy throws
            // NullPointerException.
            return null;
        }
    }

    /**
     * Order payload. Money-like values have mixed types: sum, voucher and refund_fee are ints,
     * while package_fee and delivery_fee are strings.
     */
    public static class ObjBean implements Serializable {

        /**
         * Product lines in list order. The whole list is duplicated by myClone along with each
         * element.
         */
        private List<ProductEntityListBean> productEntityList;
        private int voucher;
        private int sum;
        private String order_id;
        private int state;
        private String addr;
        private String uname;
        private String tel;
        private String rider_name;
        private String rider_tel;
        /**
         * These are String-typed, so any arithmetic with sum or voucher needs parsing first, and a
         * non-numeric value would fail there.
         */
        private String package_fee;
        private String delivery_fee;
        private String shop_head;
        private String shop_name;
        private String remark;
        private String tbware_num;
        /**
         * An int that defaults to 0 when the source gives no value.
         */
        private int countdownTime;
        private String create_time;
        private String success_time;
        private int refund_fee;
        private String delivery_time;
        private String refund_reson;
        private String shop_tel;
        private String shop_id;
        private String lat;
        private String lon;
        private String cancel_reson;

        public List<ProductEntityListBean> getProductEntityList() {
            return productEntityList;
        }

        public int getVoucher() {
            return voucher;
        }

        public int getSum() {
            return sum;
        }

        public String getOrder_id() {
            return order_id;
        }

        public int getState() {
            return state;
        }

        public String getAddr() {
            return addr;
        }

        public String getUname() {
            return uname;
        }

        public String getTel() {
            return tel;
        }

        public String getRider_name() {
            return rider_name;
        }

        public String getRider_tel() {
            return rider_tel;
        }

        public String getPackage_fee() {
            return package_fee;
        }

        public String getDelivery_fee() {
            return delivery_fee;
        }

        public String getShop_head() {
            return shop_head;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getRemark() {
            return remark;
        }

        public String getTbware_num() {
            return tbware_num;
        }

        public int getCountdownTime() {
            return countdownTime;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSuccess_time() {
            return success_time;
        }

        public int getRefund_fee() {
            return refund_fee;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public String getRefund_reson() {
            return refund_reson;
        }

        public String getShop_tel() {
            return shop_tel;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        /**
         * These setters change only this instance. When they are applied to a myClone result, the
         * original response keeps its loaded values.
         */
        public void setPackage_fee(String package_fee) {
            this.package_fee = package_fee;
        }

        public void setDelivery_fee(String delivery_fee) {
            this.delivery_fee = delivery_fee;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public void setRefund_reson(String refund_reson) {
            this.refund_reson = refund_reson;
        }

        public void setVoucher(int voucher) {
            this.voucher = voucher;
        }

        public void setRefund_fee(int refund_fee) {
            this.refund_fee = refund_fee;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setCancel_reson(String cancel_reson) {
            this.cancel_reson = cancel_reson;
        }

        /**
         * One ordered product. buy_num and buy_price are ints, while buy_sum is a String that has
         * a setter but no getter.
         */
        public static class ProductEntityListBean implements Serializable {

            private int buy_num;
            private String product_id;
            private String order_info_id;
            private int buy_price;
            private int package_per_fee;
            private String product_img;
            private String product_name;
            private String propertiesStr;
            /**
             * Kept as text, unlike buy_num and buy_price, so it is not comparable to them without
             * conversion.
             */
            private String buy_sum;

            public int getBuy_num() {
                return buy_num;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getOrder_info_id() {
                return order_info_id;
            }

            public int getBuy_price() {
                return buy_price;
            }

            public int getPackage_per_fee() {
                return package_per_fee;
            }

            public String getProduct_img() {
                return product_img;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getPropertiesStr() {
                return propertiesStr;
            }

            public void setBuy_num(int buy_num) {
                this.buy_num = buy_num;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public void setProduct_img(String product_img) {
                this.product_img = product_img;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public void setBuy_price(int buy_price) {
                this.buy_price = buy_price;
            }

            public void setBuy_sum(String buy_sum) {
                this.buy_sum = buy_sum;
            }

            public void setPropertiesStr(String propertiesStr) {
                this.propertiesStr = propertiesStr;
            }
        }
    }
}
