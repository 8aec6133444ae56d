package com.example.administrator.sondestreet.event;

/**
 * 普通页面支付成功
 * 支付页面和社群页面共享
 * 如果支付成功或者充值成功
 * 社群页面网络请求去查看社群是否被允许进入
 */

public class NormalpageEvent {
}
