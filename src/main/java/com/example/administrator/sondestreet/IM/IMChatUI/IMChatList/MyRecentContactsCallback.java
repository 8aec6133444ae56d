/*
 * Every hook is called by the kit's recent-contacts fragment, and the class keeps no state of its
 * own. Only three hooks do work; the load hook is empty and the tip-message digest returns null.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.IMChatList;

import com.example.administrator.sondestreet.IM.IMMessage.IMUnreadCountUtil;
import com.example.administrator.sondestreet.IM.session.extension.ChatRoomInviteAttachment;
import com.example.administrator.sondestreet.IM.session.extension.CrapsAttachment;
import com.example.administrator.sondestreet.IM.session.extension.RedPacketAttachment;
import com.example.administrator.sondestreet.IM.session.extension.StickerAttachment;
import com.example.administrator.sondestreet.MyApplicition;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * Recent-contact hooks of the group list: unread changes refresh the red dots, a row opens its
 * chat, and the app's own message kinds get a short digest.
 */
public class MyRecentContactsCallback implements RecentContactsCallback {

    @Override
    public void onRecentContactsLoaded() {
    }

    @Override
    public void onUnreadCountChange(int unreadCount) {
        // The count passed in is not used; the util is only told to refresh.
        IMUnreadCountUtil.notifyUnreadCount();
    }

    @Override
    public void onItemClick(RecentContact recent) {
        // Team and super-team sessions both open a team chat; any other type, P2P included, opens
        // a 1:1 chat with the contact id.
        if (recent.getSessionType() == SessionTypeEnum.Team || recent.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
            // The application context is used since the callback holds no activity.
            NimUIKit.startTeamSession(MyApplicition.getContext(), recent.getContactId());
        } else {
            NimUIKit.startP2PSession(MyApplicition.getContext(), recent.getContactId());
        }
    }

    @Override
    public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
        if (attachment instanceof StickerAttachment) {
            return "[贴图]";
        } else if (attachment instanceof RedPacketAttachment) {
            return "[红包]";
        } else if (attachment instanceof ChatRoomInviteAttachment) {
            return "[聊天室邀请]";
        } else if (attachment instanceof CrapsAttachment) {
            return "[骰子]";
        }
        // Any other attachment, built-in kinds included, gets null from here.
        return null;
    }

    @Override
    public String getDigestOfTipMsg(RecentContact recent) {
        return null;
    }
}
