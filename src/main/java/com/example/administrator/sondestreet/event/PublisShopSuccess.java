package com.example.administrator.sondestreet.event;

/**
 * 小站发布成功进入生意详情页面则发送该事件，删除生意发布页面
 */
public class PublisShopSuccess {
}
