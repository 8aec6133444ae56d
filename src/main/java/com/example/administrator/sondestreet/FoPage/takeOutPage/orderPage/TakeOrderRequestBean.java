/*
 * Serializable data holder for an order request: shop and address ids, a remark, tbware_num, sum
 * and total, a voucher id, dedc_fee, package_fee and a list of line items. Each line item, held in
 * the nested OrderInfosBean, carries a product id, name, image, count, price, sum, properties,
 * fees and sizeId.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage;

import java.io.Serializable;
import java.util.List;

public class TakeOrderRequestBean implements Serializable {

    /**
     * Prints every outer field except package_fee. dedc_fee appears under the label dedc_feel, and
     * the line items print through their own toString.
     */
    @Override
    public String toString() {
        return "TakeOrderRequestBean{" +
                "shop_id='" + shop_id + '\'' +
                ", receive_addr_id='" + receive_addr_id + '\'' +
                ", remark='" + remark + '\'' +
                ", tbware_num='" + tbware_num + '\'' +
                ", sum=" + sum +
                ", total=" + total +
                ", voucher_id='" + voucher_id + '\'' +
                ", dedc_feel=" + dedc_fee +
                ", orderInfos=" + orderInfos +
                '}';
    }

    private String shop_id;
    private String receive_addr_id;
    private String remark;
    private String tbware_num;
    /**
     * sum is a double while total is an int; this class does no conversion between them.
     */
    private double sum;
    private int total;
    private String voucher_id;
    private int dedc_fee;
    private int package_fee;
    /**
     * Serializing this bean writes the list too, so the List set here must itself be serializable,
     * such as an ArrayList; the elements already implement Serializable.
     */
    private List<OrderInfosBean> orderInfos;

    public String getVoucher_id() {
        return voucher_id;
    }

    public void setVoucher_id(String voucher_id) {
        this.voucher_id = voucher_id;
    }

    /**
     * This accessor pair is named dedc_feel but reads and writes the dedc_fee field.
     */
    public int getDedc_feel() {
        return dedc_fee;
    }

    public void setDedc_feel(int dedc_feel) {
        this.dedc_fee = dedc_feel;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getReceive_addr_id() {
        return receive_addr_id;
    }

    public void setReceive_addr_id(String receive_addr_id) {
        this.receive_addr_id = receive_addr_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTbware_num() {
        return tbware_num;
    }

    public void setTbware_num(String tbware_num) {
        this.tbware_num = tbware_num;
    }

    public double getSum() {
        return sum;
    }

    /**
     * Stores the value as given, with no rounding or range check.
     */
    public void setSum(double sum) {
        this.sum = sum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<OrderInfosBean> getOrderInfos() {
        return orderInfos;
    }

    public void setOrderInfos(List<OrderInfosBean> orderInfos) {
        this.orderInfos = orderInfos;
    }

    /**
     * One line item of the request; like the outer class, it implements Serializable so it can be
     * written along with it.
     */
    public static class OrderInfosBean implements Serializable {

        private String product_id;
        private int deliver_fee;
        private String product_name;
        private String product_img;
        private int buy_num;
        /**
         * buy_price is held as a String while buy_sum is a double, so any arithmetic on the price
         * needs parsing first.
         */
        private String buy_price;
        private double buy_sum;
        private String properties;
        private int package_fee;
        /**
         * sizeId and properties are free strings, and no format is checked here.
         */
        private String sizeId;

        public int getPackage_fee() {
            return package_fee;
        }

        public void setPackage_fee(int package_fee) {
            this.package_fee = package_fee;
        }

        /**
         * Prints the product fields, count, price, sum and properties; deliver_fee, package_fee
         * and sizeId are left out.
         */
        @Override
        public String toString() {
            return "OrderInfosBean{" +
                    "product_id='" + product_id + '\'' +
                    ", product_name='" + product_name + '\'' +
                    ", product_img='" + product_img + '\'' +
                    ", buy_num=" + buy_num +
                    ", buy_price='" + buy_price + '\'' +
                    ", buy_sum=" + buy_sum +
                    ", properties='" + properties + '\'' +
                    '}';
        }

        public int getDeliver_fee() {
            return deliver_fee;
        }

        public void setDeliver_fee(int deliver_fee) {
            this.deliver_fee = deliver_fee;
        }

        public String getSizeId() {
            return sizeId;
        }

        public void setSizeId(String sizeId) {
            this.sizeId = sizeId;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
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

        public String getBuy_price() {
            return buy_price;
        }

        public void setBuy_price(String buy_price) {
            this.buy_price = buy_price;
        }

        public double getBuy_sum() {
            return buy_sum;
        }

        public void setBuy_sum(double buy_sum) {
            this.buy_sum = buy_sum;
        }

        public String getProperties() {
            return properties;
        }

        public void setProperties(String properties) {
            this.properties = properties;
        }
    }
}
