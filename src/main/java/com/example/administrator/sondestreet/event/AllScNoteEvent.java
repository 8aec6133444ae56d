package com.example.administrator.sondestreet.event;

/**
 * 全部商品页面
 */

public class AllScNoteEvent {
    /**
     * Carries no data; posting it is the whole signal.
     */
    public AllScNoteEvent(){}

    // 商品信息回调界面 收藏状态改变
}
