package com.example.administrator.sondestreet.MinutelyPage.ShoppingCartPage.ShopCarBeanPage;

public class GetShowCartBean {

}
