package com.example.administrator.sondestreet.MinutelyPage.ShoppingCartPage.ShopCarBeanPage;

public class GoodsAllInfo {


    public static class Goods {

    }
}
