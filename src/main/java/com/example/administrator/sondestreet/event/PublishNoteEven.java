package com.example.administrator.sondestreet.event;

/**
 * 发布相册页面
 */
public class PublishNoteEven {
}
