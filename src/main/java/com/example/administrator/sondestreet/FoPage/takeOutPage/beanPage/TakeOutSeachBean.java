/*
 * Reads the user's city once, when this class first loads.
 */
package com.example.administrator.sondestreet.FoPage.takeOutPage.beanPage;

import com.netease.nim.uikit.User;

public class TakeOutSeachBean {

    /* 当前用户所在城市 */
    public static String city_name = User.getInstance().getCity();
}
