/*
 * Holds no fields; only its class type carries meaning.
 */
package com.example.administrator.sondestreet.event;

/**
 * 粉丝页发起聊天，销毁前一个页面
 */

public class FansEvent {
    public FansEvent(){

    }
}
