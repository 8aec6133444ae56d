// Stand-in for the NetEase IM SDK: makes the messages of the in-memory IM.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        IMMessage message = new IMMessage(sessionId, sessionType, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return new IMMessage(sessionId, sessionType, MsgTypeEnum.tip);
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        return createFileMessage(sessionId, sessionType, MsgTypeEnum.image, file, displayName, "[图片]");
    }

    /**
     * The storage scene key is ignored here, while the SDK uses it to choose how the uploaded file
     * is stored.
     */
    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName, String nosTokenSceneKey) {
        return createImageMessage(sessionId, sessionType, file, displayName);
    }

    /**
     * Duration, width and height are dropped here, while the SDK keeps them in the message's video
     * attachment.
     */
    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration, int width, int height, String displayName) {
        return createFileMessage(sessionId, sessionType, MsgTypeEnum.video, file, displayName, "[视频]");
    }

    public static IMMessage createFileMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        return createFileMessage(sessionId, sessionType, MsgTypeEnum.file, file, displayName, "[文件]");
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        IMMessage message = new IMMessage(sessionId, sessionType, MsgTypeEnum.custom);
        message.setAttachment(attachment);
        return message;
    }

    public static IMMessage createLocationMessage(String sessionId, SessionTypeEnum sessionType, double latitude, double longitude, String address) {
        IMMessage message = new IMMessage(sessionId, sessionType, MsgTypeEnum.location);
        message.setAttachment(new LocationAttachment(latitude, longitude, address));
        message.setContent("[位置]" + address);
        return message;
    }

    private static IMMessage createFileMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type, File file, String displayName, String content) {
        IMMessage message = new IMMessage(sessionId, sessionType, type);
        message.setAttachment(new FileAttachment(file, displayName));
        message.setContent(content);
        return message;
    }
}
