package com.example.administrator.sondestreet.event;

/**
 * 相册点赞成功后刷新相册
 */
public class PhotoPariseEvent {
}
