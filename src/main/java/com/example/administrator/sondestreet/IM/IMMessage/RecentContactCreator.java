/*
 * Builds a minimal RecentContact that carries only a contact id and a session type, for SDK calls
 * that take a RecentContact when no real one is at hand. Every other getter returns null or 0, and
 * every setter discards its argument.
 */
package com.example.administrator.sondestreet.IM.IMMessage;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

/**
 * Description:  构造一个只带会话账号和会话类型的伪RecentContact对象
 */

public class RecentContactCreator {
    public static RecentContact creat(final String uid, final SessionTypeEnum sessionTypeEnum) {
        // The anonymous class captures uid and sessionTypeEnum when created; as they are final
        // parameters, the returned object always reports those same two values.
        return new RecentContact() {
            @Override
            public String getContactId() {
                return uid;
            }

            @Override
            public SessionTypeEnum getSessionType() {       //会话类型：点对点P2P或群组Team
                return sessionTypeEnum;
            }

            // There is no last message, so the message id is null and code reading it must handle
            // null.
            @Override
            public String getRecentMessageId() {
                return null;
            }

            @Override
            public String getFromAccount() {
                return null;                                //最后一条消息的发送者账号
            }

            @Override
            public String getFromNick() {
                return null;                                //最后一条消息的发送者昵称
            }

            @Override
            public MsgStatusEnum getMsgStatus() {
                return null;                                //最后一条消息的状态
            }

            @Override
            public String getContent() {
                return null;                                //最后一条消息的内容
            }

            @Override
            public long getTime() {
                // Time, unread count and tag are all 0, so callers cannot tell this object from a
                // real contact whose values happen to be zero.
                return 0;                                   //最后一条消息的时间
            }

            @Override
            public int getUnreadCount() {
                return 0;                                   //未读消息数
            }

            @Override
            public MsgTypeEnum getMsgType() {
                return null;                                //最后一条消息的类型
            }

            @Override
            public MsgAttachment getAttachment() {
                return null;                                //最后一条消息的附件
            }

            @Override
            public Map<String, Object> getExtension() {
                return null;                                //最后一条消息的本地扩展字段
            }

            @Override
            public long getTag() {
                return 0;                                   //最近联系人的tag
            }

            // The three setters are no-ops, so a value written here is lost and the matching
            // getter still returns null or 0.
            @Override
            public void setExtension(Map<String, Object> map) {
            }

            @Override
            public void setMsgStatus(MsgStatusEnum msgStatusEnum) {
            }

            @Override
            public void setTag(long tag) {
            }
        };
    }
}
