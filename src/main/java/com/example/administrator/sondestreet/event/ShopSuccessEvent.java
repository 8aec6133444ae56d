package com.example.administrator.sondestreet.event;

/**进入生意页面需要告知首页刷新未读消息*/
public class ShopSuccessEvent {
}
