/*
 * Declares only an empty nested ObjBean; neither class holds any data or behaviour.
 */
package com.example.administrator.sondestreet.MinutelyPage.BuyShopPage.ShopCarPayBean;

public class findVoucherListByUidBean {


    public static class ObjBean {

    }
}
