package com.example.administrator.sondestreet.event;

/**
 * 控制发布按钮是否可以被点击
 */
public class PublishDialogEvent {
}
