package com.example.administrator.sondestreet.event;

/**
 * 设置拒收陌生人信息
 */
public class PrivateChatLimitEvent {
}
