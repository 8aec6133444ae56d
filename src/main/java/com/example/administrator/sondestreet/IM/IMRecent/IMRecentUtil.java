package com.example.administrator.sondestreet.IM.IMRecent;

import com.example.administrator.sondestreet.IM.IMMessage.IMUnreadCountUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * Keeps the unread counts current while the recent-contact list changes.
 */
public class IMRecentUtil {

    private static final Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            IMUnreadCountUtil.notifyUnreadCount();
        }
    };

    public static void observeRecentContact(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, register);
    }
}
