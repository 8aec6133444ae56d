package com.example.administrator.sondestreet.event;

/**
 * 发布一条说说
 */
public class PublishBabyEven {
}
