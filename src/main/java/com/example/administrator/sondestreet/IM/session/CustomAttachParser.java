/*
 * Turns the JSON string stored on a custom message into a typed attachment, and builds that string
 * for outgoing ones. parse reads the integer "type" to choose a CustomAttachment subclass, then
 * hands the "data" object to that subclass's fromJson. packData does the reverse and is what
 * CustomAttachment.toJson calls, so both directions share the two keys below.
 */
package com.example.administrator.sondestreet.IM.session;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.administrator.sondestreet.IM.session.extension.ChatRoomInviteAttachment;
import com.example.administrator.sondestreet.IM.session.extension.CrapsAttachment;
import com.example.administrator.sondestreet.IM.session.extension.CustomAttachment;
import com.example.administrator.sondestreet.IM.session.extension.DefaultCustomAttachment;
import com.example.administrator.sondestreet.IM.session.extension.RedPacketAttachment;
import com.example.administrator.sondestreet.IM.session.extension.StickerAttachment;
import com.netease.nim.uikit.MyLoge;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 此类把消息里面的data, type数据取出来
 * 调用extension里面对应的类,把data里面的数据传进去使用
 */


public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        // Logs the raw payload before parsing, so a payload that later fails to parse is still
        // recorded.
        MyLoge.addLoge("CustomAttachParser",json);
        CustomAttachment attachment = null;
        // Any exception is swallowed. A failure before a case is chosen, such as bad JSON or a
        // missing "type" whose null Integer fails on unboxing, returns null. A failure inside
        // fromJson returns the attachment already created, with its fields only partly filled.
        try {
            JSONObject object = JSON.parseObject(json);
            // Type values with no case of their own fall through to DefaultCustomAttachment, which
            // keeps the raw data.
            int type = object.getInteger(KEY_TYPE);
            // A missing "data" key gives null here, which fromJson then skips, leaving the
            // attachment's fields at their defaults.
            JSONObject data = object.getJSONObject(KEY_DATA);
            switch (type) {
                case CustomAttachmentType.Guess:
                    attachment = new CrapsAttachment();
                    break;
                case CustomAttachmentType.Sticker:
                    attachment = new StickerAttachment();
                    break;
                case CustomAttachmentType.MyRedPacket:
                    attachment = new RedPacketAttachment();
                    break;
                case CustomAttachmentType.ChatRoomInvite:
                    attachment = new ChatRoomInviteAttachment();
                    break;
                default:
                    attachment = new DefaultCustomAttachment();
                    break;
            }

            //拿到值就添加
            attachment.fromJson(data);
        } catch (Exception e) {

        }

        return attachment;
    }


    /**
     * Example: type 10 with data {"price":"5"} gives {"type":10,"data":{"price":"5"}}; with null
     * data only the type key is written.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
