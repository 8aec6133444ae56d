/*
 * Holds no fields; an instance signals purely by its class type.
 */
package com.example.administrator.sondestreet.event;

/**
 * 首次登录注册返回地图首页
 *
 */

public class LoginHomeMapEvent {
    public LoginHomeMapEvent(){

    }
}
