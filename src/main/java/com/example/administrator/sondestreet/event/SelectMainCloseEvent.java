package com.example.administrator.sondestreet.event;

/**
 * 发布点滴，发布相册时，关闭选择器窗口
 */
public class SelectMainCloseEvent {
}
