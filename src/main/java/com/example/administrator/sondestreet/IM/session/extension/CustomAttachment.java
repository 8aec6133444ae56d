/*
 * Base class for every custom attachment. A subclass passes its type code to the constructor and
 * implements parseData and packData. fromJson adds the null guard, and toJson wraps the packed
 * data with the type through CustomAttachParser.packData.
 */
package com.example.administrator.sondestreet.IM.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.example.administrator.sondestreet.IM.session.CustomAttachParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义类型消息的层级说明
 */

public abstract class CustomAttachment implements MsgAttachment {

    //消息类型
    protected int type;


    public CustomAttachment(int type) {
        this.type = type;
    }


    /**
     * 解析附带数据
     */
    protected abstract void parseData(JSONObject data);


    /**
     * 重写此方法，定义数据内容
     */
    protected abstract JSONObject packData();

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        // The send flag is ignored, so the same string is produced for sending and for storing.
        return CustomAttachParser.packData(type, packData());
    }


    //返回消息类型
    public int getType() {
        return type;
    }
}
