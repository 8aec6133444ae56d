package com.example.administrator.sondestreet.event;

/**
 * 支付成功事件
 */

public class PaySuccessEvent {
}
