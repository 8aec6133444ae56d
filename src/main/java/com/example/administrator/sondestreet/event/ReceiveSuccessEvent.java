package com.example.administrator.sondestreet.event;

/**待支付订单收货成功后刷新消息*/
public class ReceiveSuccessEvent {
}
