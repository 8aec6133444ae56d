/*
 * Shapes cart data for sending: the outer class holds nothing itself, CartListsBean describes one
 * store and its items, and ListsBean holds one item with every value, even count and price, as a
 * string.
 */
package com.example.administrator.sondestreet.MinutelyPage.ShoppingCartPage.ShopCarBeanPage;

import java.util.List;

public class SendAddCartShopBean {

    /**
     * Store id, name, chosen flag and its items, set only through the constructor and never read
     * back here.
     */
    public static class CartListsBean {

        private String id;
        private String name;
        private String choosed;
        private List<ListsBean> lists;

        public CartListsBean(String id, String name, String choosed, List<ListsBean> lists) {
            this.id = id;
            this.name = name;
            this.choosed = choosed;
            this.lists = lists;
        }

        public static class ListsBean {

            private String id;
            private String count;
            private String choosed;
            private String imageUrl;
            private String desc;
            private String price;
            private List<String> noteIdList;
            private String types;
            private String url;
            private String ogprice;

            /**
             * Ten arguments in a fixed order; swapping two strings such as count and price still
             * compiles but stores the wrong values.
             */
            public ListsBean(String id, String count, String choosed, String imageUrl, String desc, String price,
                             List<String> noteIdList, String types, String url, String ogprice) {
                this.id = id;
                this.count = count;
                this.choosed = choosed;
                this.imageUrl = imageUrl;
                this.desc = desc;
                this.price = price;
                this.noteIdList = noteIdList;
                this.types = types;
                this.url = url;
                this.ogprice = ogprice;
            }
        }
    }
}
