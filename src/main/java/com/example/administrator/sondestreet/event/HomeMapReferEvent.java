/*
 * Marker with no fields; the class type itself is the message.
 */
package com.example.administrator.sondestreet.event;

/**
 * 首次登录注册返回地图首页,主页刷新地图
 *
 */

public class HomeMapReferEvent {
    public HomeMapReferEvent(){

    }
}
