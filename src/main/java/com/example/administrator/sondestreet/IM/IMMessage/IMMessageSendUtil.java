/*
 * Wraps the NetEase IM SDK's message service to send text, image, video, file and custom messages,
 * save local-only tip messages, and open one-to-one chats. Outgoing messages are built with
 * MessageBuilder and passed to MsgService.sendMessage as new sends. Custom messages also post an
 * IMCustomMessageEvent on EventBus once the SDK reports success. The customer-service entry
 * fetches service accounts over HTTP, stores their ids in GlobalVariable.imList, picks one at
 * random, reports the visit and then opens the chat.
 */
package com.example.administrator.sondestreet.IM.IMMessage;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.netease.nim.uikit.GlobalVariable;
import com.example.administrator.sondestreet.FoPage.FoBeanPage.GetKefusBean;
import com.example.administrator.sondestreet.GetBaseBean;
import com.example.administrator.sondestreet.IM.session.extension.CustomAttachment;
import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.event.IMCustomMessageEvent;
import com.netease.nim.uikit.User;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 云信消息发送
 */

public class IMMessageSendUtil {

    /**
     * Wraps the message in an IMCustomMessageEvent and posts it on the default EventBus so
     * subscribers can refresh; sendCustomMessage calls it after a successful send.
     */
    public static void upDateMessage(IMMessage message) {
        EventBus.getDefault().post(new IMCustomMessageEvent(message));
    }

    /**
     * Creates a tip message that is only written to the local store and never sent; unread
     * counting is off and the status is forced to success, so it neither raises the badge nor
     * shows as pending or failed.
     */
    public static void sendTipMessage(String sessionId, SessionTypeEnum type, String text) {
        IMMessage message = MessageBuilder.createTipMessage(sessionId, type);
        message.setContent(text);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        message.setConfig(config);
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }

    /**
     * Same steps as sendTipMessage, but returns the saved message so the caller can keep it.
     */
    public static IMMessage sendTipMessage2(String sessionId, SessionTypeEnum type, String text) {
        IMMessage message = MessageBuilder.createTipMessage(sessionId, type);
        message.setContent(text);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        message.setConfig(config);
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
        return message;
    }

    public static void sendTextMessage(String sessionId, SessionTypeEnum type, String text) {
        IMMessage message = MessageBuilder.createTextMessage(sessionId, type, text);
        // false marks this as a new send rather than a resend of an earlier message.
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    public static void sendImageMessage(String sessionId, SessionTypeEnum type, File file, String displayName) {
        IMMessage message = null;
        // An empty or null displayName uses the overload without it; either way the file's own
        // name is passed as the name argument.
        if (TextUtils.isEmpty(displayName)) {
            message = MessageBuilder.createImageMessage(sessionId, type, file, file.getName());
        } else {
            message = MessageBuilder.createImageMessage(sessionId, type, file, file.getName(), displayName);
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    public static void sendVideoMessage(String sessionId, SessionTypeEnum type, File file) {
        MediaPlayer mp;
        // MediaPlayer.create returns null when it cannot open the file, and a thrown exception is
        // also mapped to null, so both cases send the video with duration, width and height of 0.
        try {
            mp = MediaPlayer.create(MyApplicition.getContext(), Uri.fromFile(file));
        } catch (Exception e) {
            e.printStackTrace();
            mp = null;
        }
        long duration = mp == null ? 0 : mp.getDuration();
        int height = mp == null ? 0 : mp.getVideoHeight();
        int width = mp == null ? 0 : mp.getVideoWidth();
        if (mp != null) {
            mp.release();
        }
        IMMessage message = MessageBuilder.createVideoMessage(sessionId, type, file, duration, width, height, null);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    public static void sendFileMessage(String sessionId, SessionTypeEnum type, File file, String displayName) {
        IMMessage message = MessageBuilder.createFileMessage(sessionId, type, file, file.getName());
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    public static void sendCustomMessage(String sessionId, SessionTypeEnum type, CustomAttachment attachment) {
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, type, attachment);
        // Only the success path posts the update event; failures and exceptions are just logged,
        // so subscribers hear nothing when a send fails.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                MyLoge.addLoge("sendCustomMessage", "onSuccess");
                upDateMessage(message);
            }

            @Override
            public void onFailed(int code) {
                MyLoge.addLoge("sendCustomMessage", "onFailed");
            }

            @Override
            public void onException(Throwable exception) {
                MyLoge.addLoge("sendCustomMessage", exception.toString());

            }
        });
    }

    /**
     * 打开私聊会话，非32位的账号先做MD5
     *
     * @param context
     * @param imId
     */
    public static void intentP2P(Context context, String imId) {
        // context is cast to Activity before the check, so a non-Activity Context throws
        // ClassCastException; an unusable Activity makes the call return silently.
        if (!JudgeActivtiy.isUseable((Activity) context)) {
            return;
        }
        if (imId.equals(User.getInstance().getUserId())) {
            MyToast.addToast("不能与自己聊天");
        } else {
            // Ids that are not exactly 32 characters long are hashed with MD5 to form the IM
            // account; a 32-character id is used unchanged.
            if (imId.length() != 32) {
                imId = MD5.getStringMD5(imId);
            }
            NimUIKit.startP2PSession(context, imId);
        }

    }

    /**
     * Like intentP2P but never hashes the id, so the id must already be the IM account, as the
     * service ids from intentKefu are.
     */
    public static void intentP2PKf(Context context, String imId) {
        if (!JudgeActivtiy.isUseable((Activity) context)) {
            return;
        }
        if (imId.equals(User.getInstance().getUserId())) {
            MyToast.addToast("不能与自己聊天");
        } else {
            NimUIKit.startP2PSession(context, imId);
        }
    }

    public static void intentKefu(Context context) {
        if (!JudgeActivtiy.isUseable((Activity) context)) {
            return;
        }
        // The loading dialog is closed on every outcome below: empty list, non-200 status, success
        // and network error.
        MyLoardingDialog myLoardingDialog = new MyLoardingDialog(context, true);
        myLoardingDialog.show();
        MyEasyHttp.get("other/getNewKefu", GetKefusBean.class, new MyEasyHttp.OnResult<GetKefusBean>() {
            @Override
            public void onSuccess(GetKefusBean bean) {
                if (bean.getStatus() == 200) {
                    // An empty list closes the dialog and returns early, because the random pick
                    // below needs at least one entry.
                    if (bean.getList().size() == 0) {
                        MyToast.addToast(context, "获取客服列表失败，请重试！");
                        myLoardingDialog.close();
                        return;
                    }
                    GlobalVariable.imList.clear();
                    for (int i = 0; i < bean.getList().size(); i++) {
                        GlobalVariable.imList.add(bean.getList().get(i).getId());
                    }
                    // Math.random() lies in [0, 1), so the index is in 0..size-1; with 3 entries
                    // and a random value of 0.7, the product 2.1 truncates to 2, the last entry.
                    int i = (int) (0 + (Math.random() * (bean.getList().size())));
                    MyLoge.addLoge("kefu", i + "");
                    GlobalVariable.keFuName = bean.getList().get(i).getName();
                    // The visit report is not awaited, so the chat opens whether or not the report
                    // succeeds.
                    visitKefu(bean.getList().get(i).getId());
                    intentP2PKf(context, bean.getList().get(i).getId());
                } else {
                    MyToast.addToast(context, "获取客服列表失败，请重试！");
                }
                myLoardingDialog.close();
            }

            @Override
            public void onError(String errorMessage) {
                myLoardingDialog.close();
            }
        });
    }

    /**
     * 访问客服
     *
     * @param kufu_id
     */
    private static void visitKefu(String kufu_id) {
        // Posts the chosen id under the key kufu_id to other/visitKefu; both callbacks are empty,
        // so the response and any error are discarded.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.clear();
        map.put("kufu_id", kufu_id);
        MyEasyHttp.post("other/visitKefu", map, GetBaseBean.class, new MyEasyHttp.OnResult<GetBaseBean>() {
            @Override
            public void onSuccess(GetBaseBean bean) {

            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

}
