package com.example.administrator.sondestreet.MinutelyPage.BuyShopPage.ShopCarPayBean;

public class findVoucherListByUidBean {

}
