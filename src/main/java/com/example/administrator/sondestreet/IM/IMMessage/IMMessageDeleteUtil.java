/*
 * Provides thin static wrappers over the NIM SDK MsgService for clearing or deleting chat history,
 * deleting a message for one side only, revoking a message and removing a recent contact. Each
 * method forwards its arguments directly and holds no state. Only deleteMsgSelf reports a failure
 * to the user, with a toast. revokeMessage ignores every outcome, and the remaining methods attach
 * no callback at all.
 */
package com.example.administrator.sondestreet.IM.IMMessage;

import com.example.administrator.sondestreet.Util.MyToast;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.NimLog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

public class IMMessageDeleteUtil {

    /**
     * 清空消息记录，不会清楚服务端的漫游消息，但会清空本地的消息缓存
     */
    public static void clearChattingHistory(String sessionId, SessionTypeEnum sessionType) {
        // Passes false, so the cloud session records are never removed through this overload.
        clearChattingHistory(sessionId, sessionType, false);
    }

    /**
     * 删除该聊天信息
     */
    public static void deleteChattingHistory(IMMessage message){
        // No callback is attached, so the caller cannot learn whether the delete succeeded.
        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
    }

    /**
     * 清空消息记录，不会清楚服务端的漫游消息，但会清空本地的消息缓存
     * @param deleteAllRemoteSessionHistory 是否删除所有的云端会话记录 当sessionId为null时生效
     */
    public static void clearChattingHistory(String sessionId, SessionTypeEnum sessionType, boolean deleteAllRemoteSessionHistory) {
        NIMClient.getService(MsgService.class).clearChattingHistory(sessionId,sessionType,deleteAllRemoteSessionHistory);
    }

    /**
     * Unlike the other methods, this one tells the user about failures.
     */
    public static void deleteMsgSelf(IMMessage message, String account) {
        NIMClient.getService(MsgService.class).deleteMsgSelf(message, account).setCallback(new RequestCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
            }

            @Override
            public void onFailed(int i) {
                // The failure code is not shown, so the toast is the same for every error.
                MyToast.addToast("删除失败");
            }

            @Override
            public void onException(Throwable throwable) {
                MyToast.addToast("删除失败");
                // An exception also writes its message to the NIM log at info level, after the
                // same toast.
                NimLog.i("delete msg self", throwable.getMessage());
            }
        });
    }

    /**
     * All three callbacks are empty, so neither the caller nor the user learns whether the revoke
     * worked.
     */
    public static void revokeMessage(IMMessage msg, String postscript, Map<String,Object> localExtension,boolean enableUnreadCount) {
        // 撤回一条消息。撤回消息时，需要传入需要撤回的消息实例
        NIMClient.getService(MsgService.class).revokeMessage(msg, postscript, localExtension, enableUnreadCount)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aLong) {
                    }

                    @Override
                    public void onFailed(int i) {
                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });
    }

    /**
     * 删除最近联系人和未读部分
     */
    public static void deleteRecentContact2(String uid,SessionTypeEnum sessionType){
        NIMClient.getService(MsgService.class).deleteRecentContact2(uid, sessionType);//删除好友最近联系人列表
    }
}
