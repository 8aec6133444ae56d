// Stand-in for the NetEase IM SDK: observers of the in-memory IM's messages and conversations.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverList;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.util.List;

public class MsgServiceObserve {
    final ObserverList<List<IMMessage>> receiveMessage = new ObserverList<>();
    final ObserverList<IMMessage> msgStatus = new ObserverList<>();
    final ObserverList<List<RecentContact>> recentContact = new ObserverList<>();
    final ObserverList<RecentContact> recentContactDeleted = new ObserverList<>();
    final ObserverList<RevokeMsgNotification> revokeMessage = new ObserverList<>();
    final ObserverList<StickTopSessionInfo> addStickTopSession = new ObserverList<>();
    /**
     * No method here fires this list or the broadcast one below, so their observers are only
     * stored; in the NetEase SDK, receipt observers are told when the peer reads P2P messages.
     */
    private final ObserverList<List<MessageReceipt>> messageReceipt = new ObserverList<>();
    private final ObserverList<BroadcastMessage> broadcastMessage = new ObserverList<>();

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receiveMessage.observe(observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        msgStatus.observe(observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        recentContact.observe(observer, register);
    }

    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        recentContactDeleted.observe(observer, register);
    }

    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        revokeMessage.observe(observer, register);
    }

    public void observeAddStickTopSession(Observer<StickTopSessionInfo> observer, boolean register) {
        addStickTopSession.observe(observer, register);
    }

    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        messageReceipt.observe(observer, register);
    }

    public void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register) {
        broadcastMessage.observe(observer, register);
    }
}
