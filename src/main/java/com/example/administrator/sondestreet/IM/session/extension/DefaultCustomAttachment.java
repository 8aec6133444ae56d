/*
 * Fallback for unrecognised types: keeps the received data object as a JSON string and reparses it
 * when packing. Its type is 0, so repacking writes type 0 in place of the code that was received.
 */
package com.example.administrator.sondestreet.IM.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 默认自定义消息
 */
public class DefaultCustomAttachment extends CustomAttachment {

    private String content;

    public DefaultCustomAttachment() {
        super(0);
    }

    @Override
    protected void parseData(JSONObject data) {
        content = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = null;
        try {
            object = JSONObject.parseObject(content);
        } catch (Exception e) {

        }
        return object;
    }

    public String getContent() {
        return content;
    }
}
