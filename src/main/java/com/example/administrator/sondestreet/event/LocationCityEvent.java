/*
 * Data-free marker object; its class type is the entire message.
 */
package com.example.administrator.sondestreet.event;

/**
 * 我的空间界面的定位城市切换成全国所有的城市,不再是只有三个城市
 * 则需要我的空间刷新，
 * 在或者从首页我的空间切换成乡约爱玩刷新
 * 在或者首页乡约爱玩切换成我的空间刷新
 */

public class LocationCityEvent {
    public LocationCityEvent(){ }
}
