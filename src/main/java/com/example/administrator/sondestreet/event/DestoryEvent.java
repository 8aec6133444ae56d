/*
 * Holds no data; an instance is meaningful only through its class type.
 */
package com.example.administrator.sondestreet.event;

/**
 * 提交充值之后，关闭该页面
 */

public class DestoryEvent {
    public DestoryEvent(){

    }
}
