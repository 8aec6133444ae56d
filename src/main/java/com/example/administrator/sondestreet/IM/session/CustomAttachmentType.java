package com.example.administrator.sondestreet.IM.session;

/**
 * 自定义消息类型
 */

public interface CustomAttachmentType {


    /**
     * 动态表情消息
     */
    int Sticker = 3;

    /**
     * 猜拳消息
     */
    int Guess = 1;

    /**
     * 红包消息
     */
    int MyRedPacket=10;

    /**
     * 聊天室邀请卡片
     */
    int ChatRoomInvite=11;



}
