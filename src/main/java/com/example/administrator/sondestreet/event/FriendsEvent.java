/*
 * Holds nothing; receivers tell this signal apart by its class type.
 */
package com.example.administrator.sondestreet.event;

/**
 * 好友页面发起聊天，销毁好友页面和粉丝页面
 *
 */

public class FriendsEvent {

    public FriendsEvent(){

    }

}
