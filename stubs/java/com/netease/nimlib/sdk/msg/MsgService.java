// Stand-in for the NetEase IM SDK: in-memory message store, one per account (as the SDK keeps a local
// database per account; the account logged in chooses it). Keeps each session's messages and
// one recent contact per session (last message, unread count, tag) and tells the observers of
// MsgServiceObserve about every change (of a deleted contact after the call has returned, on the
// main thread). Sent messages reach other accounts and received ones come in through MsgServer.
package com.netease.nimlib.sdk.msg;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MsgService {
    private final Map<String, Store> stores = new HashMap<>();
    private Map<String, List<IMMessage>> messages;
    private Map<String, Contact> recents;
    private Map<String, StickTopSessionInfo> stickTop;
    private MsgAttachmentParser attachmentParser;
    private IMMessageFilter messageFilter;
    private MsgServer server;

    public MsgService() {
        receiving(null);
    }

    /**
     * The resend flag is ignored and the call blocks until the server answers, unlike the SDK,
     * which sends in the background and reports the outcome later.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        message.setFromAccount(NIMClient.getService(AuthService.class).getAccount());
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        store(message);
        if (!MsgServer.send(message)) {
            message.setStatus(MsgStatusEnum.fail);
        }
        observe().msgStatus.notify(message);
        return new InvocationFuture<>(null);
    }

    /** Stores a message; with notify it is handed to the receive observers as a received one. */
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        if (message.getFromAccount() == null) {
            message.setFromAccount(NIMClient.getService(AuthService.class).getAccount());
        }
        if (messageFilter != null && messageFilter.shouldIgnore(message)) {
            return new InvocationFuture<>(null);
        }
        store(message);
        if (notify) {
            observe().receiveMessage.notify(Collections.singletonList(message));
        }
        return new InvocationFuture<>(null);
    }

    /** Messages from the IM server (MsgServer, on the main thread): stored and handed to the receive observers. */
    void received(List<IMMessage> list) {
        List<IMMessage> kept = new ArrayList<>();
        for (IMMessage message : list) {
            if (messageFilter == null || !messageFilter.shouldIgnore(message)) {
                store(message);
                kept.add(message);
            }
        }
        if (!kept.isEmpty()) {
            observe().receiveMessage.notify(kept);
        }
    }

    /** Receives the IM server's messages for the account (null: none, at logout) and opens its store. */
    public void receiving(String account) {
        if (server != null) {
            server.stop();
        }
        Store store = stores.get(account);
        if (store == null) {
            store = new Store();
            stores.put(account, store);
        }
        messages = store.messages;
        recents = store.recents;
        stickTop = store.stickTop;
        server = account == null ? null : new MsgServer(this, account);
    }

    MsgAttachmentParser attachmentParser() {
        return attachmentParser;
    }

    public InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount) {
        message.setFromAccount(fromAccount);
        store(message);
        return new InvocationFuture<>(null);
    }

    public List<IMMessage> queryMessageList(String sessionId, SessionTypeEnum sessionType) {
        List<IMMessage> list = messages.get(key(sessionId, sessionType));
        return list == null ? new ArrayList<IMMessage>() : new ArrayList<>(list);
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> list = new ArrayList<RecentContact>(recents.values());
        Collections.reverse(list);
        return new InvocationFuture<>(list);
    }

    public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
        return recents.get(key(contactId, sessionType));
    }

    public void updateRecent(RecentContact recent) {
        Contact contact = recents.get(key(recent.getContactId(), recent.getSessionType()));
        if (contact != null) {
            contact.tag = recent.getTag();
            contact.extension = recent.getExtension();
            observe().recentContact.notify(Collections.<RecentContact>singletonList(contact));
        }
    }

    public void deleteRecentContact(RecentContact recent) {
        deleteRecentContact2(recent.getContactId(), recent.getSessionType());
    }

    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        final Contact contact = recents.remove(key(account, sessionType));
        if (contact != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    observe().recentContactDeleted.notify(contact);
                }
            });
        }
    }

    /**
     * Does nothing and reports success, while the SDK deletes the session kept on the server.
     */
    public InvocationFuture<Void> deleteRoamingRecentContact(String contactId, SessionTypeEnum sessionType) {
        return new InvocationFuture<>(null);
    }

    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        messages.remove(key(account, sessionType));
    }

    public void clearChattingHistory(String account, SessionTypeEnum sessionType, boolean ignore) {
        clearChattingHistory(account, sessionType);
    }

    public void deleteChattingHistory(IMMessage message) {
        List<IMMessage> list = messages.get(key(message.getSessionId(), message.getSessionType()));
        if (list != null) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).isTheSame(message)) {
                    list.remove(i);
                }
            }
        }
    }

    /**
     * Removes the message only from this store and ignores ext, while the SDK also deletes it on
     * the server for this account.
     */
    public InvocationFuture<Long> deleteMsgSelf(IMMessage message, String ext) {
        deleteChattingHistory(message);
        return new InvocationFuture<>(System.currentTimeMillis());
    }

    /**
     * Removes the message only here and ignores the postscript, payload and unread flag, while the
     * SDK revokes it on the server so the other side loses it too.
     */
    public InvocationFuture<Void> revokeMessage(IMMessage message, String postscript, Map<String, Object> pushPayload, boolean shouldUpdateUnreadCount) {
        deleteChattingHistory(message);
        observe().revokeMessage.notify(new RevokeMsgNotification(message, NIMClient.getService(AuthService.class).getAccount()));
        return new InvocationFuture<>(null);
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        Contact contact = recents.get(key(account, sessionType));
        if (contact != null && contact.unreadCount > 0) {
            contact.unreadCount = 0;
            observe().recentContact.notify(Collections.<RecentContact>singletonList(contact));
        }
    }

    public int getTotalUnreadCount() {
        int count = 0;
        for (Contact contact : recents.values()) {
            count += contact.unreadCount;
        }
        return count;
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    public void registerIMMessageFilter(IMMessageFilter filter) {
        messageFilter = filter;
    }

    public InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        StickTopSessionInfo info = new StickTopSessionInfo(sessionId, sessionType, ext);
        stickTop.put(key(sessionId, sessionType), info);
        observe().addStickTopSession.notify(info);
        return new InvocationFuture<>(info);
    }

    public InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        stickTop.remove(key(sessionId, sessionType));
        return new InvocationFuture<>(null);
    }

    public boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType) {
        return stickTop.containsKey(key(sessionId, sessionType));
    }

    public InvocationFuture<StickTopSessionInfo> updateStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        StickTopSessionInfo info = new StickTopSessionInfo(sessionId, sessionType, ext);
        stickTop.put(key(sessionId, sessionType), info);
        return new InvocationFuture<>(info);
    }

    private void store(IMMessage message) {
        String key = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = messages.get(key);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key, list);
        }
        list.add(message);
        Contact contact = recents.remove(key);
        if (contact == null) {
            contact = new Contact(message.getSessionId(), message.getSessionType());
        }
        contact.last = message;
        String account = NIMClient.getService(AuthService.class).getAccount();
        if (message.getFromAccount() != null && !message.getFromAccount().equals(account)) {
            message.setDirect(MsgDirectionEnum.In);
            if (message.getConfig() == null || message.getConfig().enableUnreadCount) {
                contact.unreadCount++;
            }
        }
        recents.put(key, contact);
        observe().recentContact.notify(Collections.<RecentContact>singletonList(contact));
    }

    private static MsgServiceObserve observe() {
        return NIMClient.getService(MsgServiceObserve.class);
    }

    private static String key(String sessionId, SessionTypeEnum sessionType) {
        return sessionType + "/" + sessionId;
    }

    private static class Store {
        final Map<String, List<IMMessage>> messages = new LinkedHashMap<>();
        final Map<String, Contact> recents = new LinkedHashMap<>();
        final Map<String, StickTopSessionInfo> stickTop = new LinkedHashMap<>();
    }

    private static class Contact implements RecentContact {
        final String contactId;
        final SessionTypeEnum sessionType;
        IMMessage last;
        int unreadCount;
        long tag;
        Map<String, Object> extension;

        Contact(String contactId, SessionTypeEnum sessionType) {
            this.contactId = contactId;
            this.sessionType = sessionType;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getRecentMessageId() {
            return last.getUuid();
        }

        @Override
        public String getFromAccount() {
            return last.getFromAccount();
        }

        /**
         * Gives the account because no nicknames are kept here, while the SDK gives the sender's
         * nickname.
         */
        @Override
        public String getFromNick() {
            return last.getFromAccount();
        }

        @Override
        public MsgStatusEnum getMsgStatus() {
            return last.getStatus();
        }

        @Override
        public String getContent() {
            return last.getContent();
        }

        @Override
        public long getTime() {
            return last.getTime();
        }

        @Override
        public int getUnreadCount() {
            return unreadCount;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return last.getMsgType();
        }

        @Override
        public MsgAttachment getAttachment() {
            return last.getAttachment();
        }

        @Override
        public Map<String, Object> getExtension() {
            return extension;
        }

        @Override
        public long getTag() {
            return tag;
        }

        @Override
        public void setExtension(Map<String, Object> extension) {
            this.extension = extension;
        }

        @Override
        public void setMsgStatus(MsgStatusEnum status) {
            last.setStatus(status);
        }

        @Override
        public void setTag(long tag) {
            this.tag = tag;
        }
    }
}
