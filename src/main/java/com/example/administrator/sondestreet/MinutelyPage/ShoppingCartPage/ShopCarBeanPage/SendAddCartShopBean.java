package com.example.administrator.sondestreet.MinutelyPage.ShoppingCartPage.ShopCarBeanPage;

public class SendAddCartShopBean {


    public static class CartListsBean {


        public static class ListsBean {

        }
    }
}
