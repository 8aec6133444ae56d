/*
 * Stateless signal object whose class type is its whole content.
 */
package com.example.administrator.sondestreet.event;

/**
 * 退出登录，关闭我的商城页面
 */

public class MyShopPageFinshEven {
    public MyShopPageFinshEven(){

    }
}
