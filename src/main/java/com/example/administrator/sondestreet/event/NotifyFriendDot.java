package com.example.administrator.sondestreet.event;

/**
 * 更改mysp中的值
 * 当进入通讯录页面时或者进入好友详情页面时，则应更改mysp中的值，以便首页清除点
 * 当删除好友是，应更改mysp中的值，记录好友总数
 * 当添加好友时，应更改mysp中的值，已便首颞上有点
 */
public class NotifyFriendDot {
}
