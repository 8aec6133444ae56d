/*
 * Manages the NetEase IM SDK's pinned (stick-top) sessions: adding, removing and updating a pin
 * for a session given by account and session type, and observing newly added pins. Each change is
 * asynchronous and its outcome arrives in an anonymous RequestCallback. Only the add path logs
 * success and failure through MyLoge, while remove and update log exceptions to Logcat and ignore
 * other results. The extension string is passed straight to the SDK with the pin.
 */
package com.example.administrator.sondestreet.IM.IMMessage;

import android.util.Log;

import com.netease.nim.uikit.MyLoge;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

/**
 * Description: 置顶会话
 */

public class IMTopSessionUtil {
    public static void addStickTopSession(String uid, SessionTypeEnum sessionTypeEnum, String extension) {
        // Callers cannot learn whether the pin was added, since the outcome only reaches the log.
        NIMClient.getService(MsgService.class).addStickTopSession(uid, sessionTypeEnum, extension).setCallback(new RequestCallback<StickTopSessionInfo>() {
            @Override
            public void onSuccess(StickTopSessionInfo param) {
                MyLoge.addLoge("addStickTopSession", "增加了一个置顶的私聊会话--一般用于官方账号" + "onSuccess");
            }

            @Override
            public void onFailed(int code) {
                MyLoge.addLoge("addStickTopSession", "增加了一个置顶的私聊会话--一般用于官方账号" + "onFailed" + code);
            }

            @Override
            public void onException(Throwable exception) {
                MyLoge.addLoge("addStickTopSession", "增加了一个置顶的私聊会话--一般用于官方账号" + "onException" + exception.getMessage());
                // All three methods log exceptions under the tag addStickTopSession, so Logcat
                // entries from remove and update appear under that tag too.
                Log.e("addStickTopSession", "pull server message exception:" + exception.getMessage());
            }
        });
    }

    public static void removeStickTopSession(String uid, SessionTypeEnum sessionTypeEnum, String extension) {
        NIMClient.getService(MsgService.class).removeStickTopSession(uid, sessionTypeEnum, extension).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
                Log.e("addStickTopSession", "pull server message exception:" + exception.getMessage());
            }
        });
    }

    public static void updateStickTopSession(String uid, SessionTypeEnum sessionTypeEnum, String extension) {
        NIMClient.getService(MsgService.class).updateStickTopSession(uid, sessionTypeEnum, extension).setCallback(new RequestCallback<StickTopSessionInfo>() {
            @Override
            public void onSuccess(StickTopSessionInfo param) {
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
                Log.e("addStickTopSession", "pull server message exception:" + exception.getMessage());
            }
        });
    }

    /**
     * register true adds the observer and false removes it; the observer receives the
     * StickTopSessionInfo of each newly pinned session.
     */
    public static void observeAddStickTopSession(Observer<StickTopSessionInfo> callback, boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeAddStickTopSession(callback, register);
    }
}
