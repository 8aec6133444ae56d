/*
 * Data-free signal object; its class type is the whole message.
 */
package com.example.administrator.sondestreet.event;

/**
 * 重新登录，销毁mainActivity
 *
 */

public class DestoryMainActivityEvent {
    public DestoryMainActivityEvent(){}

}
