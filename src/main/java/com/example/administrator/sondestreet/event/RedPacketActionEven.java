package com.example.administrator.sondestreet.event;

/**聊天收红包后刷新其他页面聊天消息*/
public class RedPacketActionEven {
}
