/*
 * Models a response with an int status, a message and one purchase record holding product name,
 * amount bought, buyer and success time, each read through a getter.
 */
package com.example.administrator.sondestreet.MainBean;

public class GetverifyBorderBean {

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

        private String productName;
        /**
         * buySum and hsuccessTime are strings, so any arithmetic or date handling needs parsing
         * first.
         */
        private String buySum;
        private String buyUser;
        private String hsuccessTime;

        public String getProductName() {
            return productName;
        }

        public String getBuySum() {
            return buySum;
        }

        public String getBuyUser() {
            return buyUser;
        }

        public String getHsuccessTime() {
            return hsuccessTime;
        }
    }
}
