/*
 * Reply holder for a buy request: an int status, a message text and an ObjBean payload that
 * carries the order id with the signing fields. No setters exist, so each private field keeps its
 * Java default (0 or null) unless something sets it reflectively.
 */
package com.example.administrator.sondestreet.mall.model;

public class BuyModel {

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

    /**
     * Payload of the reply: all eight fields are Strings, timestamp included, and each getter
     * returns the stored value as it is.
     */
    public static class ObjBean {

        private String orderId;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String packageValue;
        private String sign;

        public String getOrderId() {
            return orderId;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getSign() {
            return sign;
        }
    }
}
