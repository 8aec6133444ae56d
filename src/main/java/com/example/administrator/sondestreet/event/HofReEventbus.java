/*
 * Empty signal object whose meaning lies entirely in its class type.
 */
package com.example.administrator.sondestreet.event;

/**
 * 识别好友或者取消好友之后，刷新好友页面
 */

public class HofReEventbus {
    public HofReEventbus(){
    }
}
