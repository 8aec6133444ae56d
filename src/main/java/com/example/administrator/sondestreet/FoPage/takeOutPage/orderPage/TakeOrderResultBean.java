/*
 * Models an order-submission response as status, message and an ObjBean of strings: appid,
 * noncestr, packageX, partnerid, prepayid, sign, timestamp, and the created orderId. It has
 * getters only, with no Serializable marker.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.orderPage;

public class TakeOrderResultBean {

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

        private String appid;
        private String noncestr;
        /**
         * package is a Java keyword and cannot be a field name, so this field is packageX.
         */
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String sign;
        private String timestamp;
        private String orderId;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
