/*
 * Holds no data; only its class type is meaningful to receivers.
 */
package com.example.administrator.sondestreet.event;

/**
 * 支付成功页面
 * 从此页面跳转的参加活动页面，发布成功后，直接返回酒首页
 */

public class MishiPaySucceed {
    public MishiPaySucceed(){}
}
