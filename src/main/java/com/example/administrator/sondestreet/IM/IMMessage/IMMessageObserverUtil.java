package com.example.administrator.sondestreet.IM.IMMessage;

import com.example.administrator.sondestreet.IM.IMChatUI.IMChatGroup.Team.TeamUtil;
import com.netease.nim.uikit.MyLoge;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.List;

public class IMMessageObserverUtil {


    /**
     * 订阅消息撤回事件
     */
    static Observer<RevokeMsgNotification> revokeMessageObserver = new Observer<RevokeMsgNotification>() {
        @Override
        public void onEvent(RevokeMsgNotification revokeMsgNotification) {
            // The returned values are discarded; the notification is not acted on.
            revokeMsgNotification.getMessage();
            revokeMsgNotification.getRevokeAccount();
        }
    };
    public static void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        // Always passes the static observer, so a later call with false removes the same instance
        // that true added.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revokeMessageObserver,register);
    }



    /**
     * 消息回执观察者
     */
    static Observer<List<MessageReceipt>> messageReceipts = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            // Only the first receipt's session is logged; an empty list would throw here.
            MyLoge.addLoge("IMMessageObserverUtil","接收到消息了"+messageReceipts.get(0).getSessionId());
        }
    };
    //注册或注销消息回执观察者
    public static void observeMessageReceipt(boolean isRegister) {
        // Register and unregister use the same static instance, so calls with true and false must
        // be paired.
        NIMClient.getService(MsgServiceObserve.class).observeMessageReceipt(messageReceipts, isRegister);
    }

    /**
     * 未读消息数变化观察者
     */
    static Observer<Integer> unReadCountChangeobserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer integer) {
            MyLoge.addLoge("IMMessageObserverUtil","更新未读数变化");
        }
    };
    public static void observeUnreadCountChange(boolean register) {
        NIMClient.getService(SystemMessageObserver.class).observeUnreadCountChange(unReadCountChangeobserver, register);
    }


    /**
     * 系统通知观察者
     */
    static Observer<SystemMessage> receiveSystemMsgObserver = new Observer<SystemMessage>() {
        @Override
        public void onEvent(SystemMessage message) {
            MyLoge.addLoge("IMMessageObserverUtil","收到系统通知，可以做相应操作");
            MyLoge.addLoge("IMMessageObserverUtil",message.getTargetId()+"  "+message.getFromAccount());
            // Every system notification received is passed to acceptInvite, with its target id and
            // sender account.
            TeamUtil.acceptInvite(message.getTargetId(),message.getFromAccount());
        }
    };

    public static void observeReceiveSystemMsg(boolean register) {//注册或注销观察者
        // Must be called with false to stop acceptInvite from running on later notifications.
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(receiveSystemMsgObserver, register);
    }


    /**
     * 全体广播消息
     */
    static  Observer<BroadcastMessage> registerNimBroadcastMessageObserver=new Observer<BroadcastMessage>() {
        @Override
        public void onEvent(BroadcastMessage broadcastMessage) {
            MyLoge.addLoge("IMMessageObserverUtil","全员广播消息");
        }
    };

    public static void registerNimBroadcastMessage(boolean isRegister) {
        // Same static instance for both flags, so false detaches what true attached.
        NIMClient.getService(MsgServiceObserve.class).observeBroadcastMessage(registerNimBroadcastMessageObserver,isRegister);
    }
}
