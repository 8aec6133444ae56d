/*
 * Declares only an empty nested ObjBean; neither class holds data or behaviour.
 */
package com.example.administrator.sondestreet.MinutelyPage.ShoppingCartPage.ShopCarBeanPage;

public class GetShowCartBean {


    public static class ObjBean {

    }
}
