/*
 * Holds no data; receivers distinguish this signal by its class.
 */
package com.example.administrator.sondestreet.event;

/**
 * 主页刷新我的空间顶部推荐列表
 *
 */

public class HomeAttentionEvent{
    public HomeAttentionEvent(){}
}
