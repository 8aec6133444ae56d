package com.example.administrator.sondestreet.event;

/**消息置顶后刷新消息*/
public class SessionTopEvent {
}
