/*
 * Data-free signal object whose class type is its whole content.
 */
package com.example.administrator.sondestreet.event;

/**
 * 在我的空间主页分享成功后，发现界面刷新
 *
 */

public class FriendSendShopEven {
    public FriendSendShopEven(){

    }
}
