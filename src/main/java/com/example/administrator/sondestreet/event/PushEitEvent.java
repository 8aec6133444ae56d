package com.example.administrator.sondestreet.event;

/**
 * 时代代言点赞，更新首页消息
 */
public class PushEitEvent {
}
