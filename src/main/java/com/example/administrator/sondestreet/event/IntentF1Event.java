/*
 * Stateless signal object; only its class type carries meaning.
 */
package com.example.administrator.sondestreet.event;

public class IntentF1Event {
    //推送跳转受邀好友
    public IntentF1Event(){}
}
