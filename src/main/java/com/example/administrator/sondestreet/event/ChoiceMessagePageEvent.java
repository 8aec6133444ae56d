/*
 * Marker object with no data; its class type alone is the message.
 */
package com.example.administrator.sondestreet.event;

/**
 * 通知消息跳转到首页
 */

public class ChoiceMessagePageEvent {
    public ChoiceMessagePageEvent(){}


}
