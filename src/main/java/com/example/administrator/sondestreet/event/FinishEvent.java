/*
 * Marker object with no state; its class type is the signal.
 */
package com.example.administrator.sondestreet.event;

/**
 * 添加店铺完成，返回上一个页面，关闭当前页面
 */

public class FinishEvent {
    public FinishEvent(){
    }
}
