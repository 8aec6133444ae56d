package com.example.administrator.sondestreet.event;

/**
 * 小站订单成功后，需要删除发布页面
 */
public class PubHuodongDeleteEven {
}
