/*
 * Holds no fields; an instance signals purely by its class type.
 */
package com.example.administrator.sondestreet.event;

/**
 * 发现图片是否修改过了 ,如果改过通知我的空间个人资料取消修改信息
 * 在主界面下边条，向上滑动出现，然后发活动时候，点击取消按钮，在关闭之前，
 * 所有编辑过的弹窗内存储的内容全都恢复初始状态，包括基本资料和图片
 */

public class CheckWindowEvent {
    public CheckWindowEvent(){

    }
}
