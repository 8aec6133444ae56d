// Stand-in for the NetEase IM SDK: kind of message content.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, image, video, file, location, tip, notification, custom
}
