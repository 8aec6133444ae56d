/*
 * Reply for private-chat limits: counts of messages and people already used, two int flags for
 * reply and friend state, and a list of VIP products with an int id, a month text, an int price
 * and a mark. All fields have only getters.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.chatting.privated;

import java.util.List;

public class PrivateLimitBean {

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

        /**
         * hadMsgNum and hadPersonNum are plain ints; any limit they are compared against is not
         * held in this class.
         */
        private int hadMsgNum;
        private int hadPersonNum;
        private int isReply;
        private int isFriend;
        private List<VipProductsBean> vipProducts;

        public int getHadMsgNum() {
            return hadMsgNum;
        }

        public int getHadPersonNum() {
            return hadPersonNum;
        }

        public int getIsReply() {
            return isReply;
        }

        public int getIsFriend() {
            return isFriend;
        }

        public List<VipProductsBean> getVipProducts() {
            return vipProducts;
        }

        public static class VipProductsBean {

            /**
             * _id is an int here, unlike the string _id fields in the other beans of this
             * document.
             */
            private int _id;
            private String product_month;
            /**
             * product_price is an int, so it cannot hold a fractional amount, while product_month
             * stays text.
             */
            private int product_price;
            private String mark;

            public int get_id() {
                return _id;
            }

            public String getProduct_month() {
                return product_month;
            }

            public int getProduct_price() {
                return product_price;
            }

            public String getMark() {
                return mark;
            }
        }
    }
}
