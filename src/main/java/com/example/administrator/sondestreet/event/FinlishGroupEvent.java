/*
 * Stateless signal object; receivers react to its class alone.
 */
package com.example.administrator.sondestreet.event;

/**
 * 聊天对话框销毁页面通知
 */

public class FinlishGroupEvent {
    public FinlishGroupEvent(){
    }
}
