/*
 * Sets up the NetEase IM SDK and its UI kit for the application. init starts the SDK with any
 * saved login, so the SDK can log in automatically. Then, only in the main process, it initialises
 * the UI kit, registers custom message parsers and view holders, message notifications, the
 * location provider and earpiece audio mode. It also adds a filter that drops some team
 * notifications. getLoginInfo reads the saved credentials, and getAppCacheDir resolves a storage
 * directory with a fallback.
 */
package com.example.administrator.sondestreet.IM.IMInit;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.example.administrator.sondestreet.IM.DemoCache;
import com.example.administrator.sondestreet.IM.IMLocation.NimLocationProvider;
import com.example.administrator.sondestreet.IM.NIMInitManager;
import com.example.administrator.sondestreet.IM.NimSDKOptionConfig;
import com.example.administrator.sondestreet.IM.config.Preferences;
import com.example.administrator.sondestreet.IM.session.CustomAttachParser;
import com.example.administrator.sondestreet.IM.session.extension.ChatRoomInviteAttachment;
import com.example.administrator.sondestreet.IM.session.extension.CrapsAttachment;
import com.example.administrator.sondestreet.IM.session.extension.RedPacketAttachment;
import com.example.administrator.sondestreet.IM.session.extension.StickerAttachment;
import com.example.administrator.sondestreet.IM.session.viewholder.MsgViewHolderChatRoomInvite;
import com.example.administrator.sondestreet.IM.session.viewholder.MsgViewHolderCrops;
import com.example.administrator.sondestreet.IM.session.viewholder.MsgViewHolderMyRedPacket;
import com.example.administrator.sondestreet.IM.session.viewholder.MsgViewHolderSticker;
import com.example.administrator.sondestreet.IM.session.viewholder.MsgViewHolderTip;
import com.example.administrator.sondestreet.MyApplicition;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.netease.nim.uikit.User;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.preference.UserPreferences;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.sdk.util.NIMUtil;

import java.io.IOException;

public class IMinitUtil {

    public static void init(){
        // SDK初始化（启动后台服务，若已经存在用户登录信息， SDK 将完成自动登录）
        NIMClient.init(MyApplicition.getContext(), getLoginInfo(), NimSDKOptionConfig.getSDKOptions(MyApplicition.getContext()));

        // Processes other than the main one stop after NIMClient.init, so none of the UI kit
        // registrations below happen there.
        if (NIMUtil.isMainProcess(MyApplicition.getContext())) {
            // 注意：以下操作必须在主进程中进行
            // 1、UI相关初始化操作
            // 2、相关Service调用
            // 初始化UIKit模块
            NimUIKit.init(MyApplicition.getContext());

            // 注册各种扩展消息类型的显示ViewHolder
            registerViewHolders();

            // 初始化消息提醒
            NIMInitManager.getInstance().init(true);

            //地图
            NimUIKit.setLocationProvider(new NimLocationProvider());


            //语音
            // 设置是否使用传感器
            setEarPhoneMode(true, true);

            // IM 消息去重处理
            addIMMessageFilter();
        }
    }

    /**
     * 消息过滤器
     */
    private static void addIMMessageFilter() {
        // The SDK consults this filter for each incoming message; returning true makes it drop the
        // message.
        NIMClient.getService(MsgService.class).registerIMMessageFilter(new IMMessageFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                MyLoge.addLoge("addIMMessageFilter",message.getSessionId()+"    getFromAccount="+message.getFromAccount()+"   Accid="+ User.getInstance().getAccid());
                // instanceof is already false for null, so a missing or non-notification
                // attachment falls through to return false.
                if (message.getAttachment() != null && message.getAttachment() instanceof NotificationAttachment) {
                    NotificationAttachment attachment = (NotificationAttachment) message.getAttachment();
                    if (attachment != null) {
                        // Only the four dismiss or leave types, for both regular and super teams,
                        // can be ignored. For example, a LeaveTeam notification sent from the
                        // current user's accid returns true, while the same one from another
                        // account returns false.
                        if (attachment.getType() == NotificationType.SUPER_TEAM_DISMISS || attachment.getType() == NotificationType.DismissTeam
                                || attachment.getType() == NotificationType.SUPER_TEAM_LEAVE || attachment.getType() == NotificationType.LeaveTeam) {
                            //目前仅发现发送者为自己时，才会出现多端同步解散退出时在发出通知
                            if (message.getFromAccount().equals(User.getInstance().getAccid())) {
                                return true;
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * 语音设置
     */
    private static void setEarPhoneMode(boolean ear, boolean update) {
        // With update true the choice is also persisted in UserPreferences; the audio controller
        // is set either way, so false changes only the running session.
        if (update) {
            UserPreferences.setEarPhoneModeEnable(ear);
        }
        MessageAudioControl.getInstance(MyApplicition.getContext()).setEarPhoneModeEnable(ear);
    }

    private static LoginInfo loginInfo() {
        return null;
    }

    /**
     * Builds SDKOptions with notifier hooks, a status bar sound, attachment preloading and a
     * thumbnail size of half the screen width; for example, a 1080-pixel-wide screen requests
     * 540-pixel thumbnails.
     */
    private static SDKOptions options() {
        SDKOptions options = new SDKOptions();

        // Every notifier hook returns null, so no custom notification text is supplied from here.
        options.messageNotifierCustomization = new MessageNotifierCustomization() {
            @Override
            public String makeNotifyContent(String nick, IMMessage message) {
                return null;
            }

            @Override
            public String makeRevokeMsgTip(String revokeAccount, IMMessage item) {
                return null;
            }

            @Override
            public String makeTicker(String nick, IMMessage message) {
                return null;
            }
        };

        // 如果将新消息通知提醒托管给SDK完成，需要添加以下配置。
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        // The sound is given as an android.resource URI pointing at a raw resource.
        config.notificationSound = "android.resource://com.netease.nim.demo/raw/msg";
        options.statusBarNotificationConfig = config;

        String sdkPath = getAppCacheDir(MyApplicition.getContext()) + "/nim";

        // 配置是否需要预下载附件缩略图，默认为 true
        options.preloadAttach = true;

        // 配置附件缩略图的尺寸大小，表示向服务器请求缩略图文件的大小
        // 该值一般应根据屏幕尺寸来确定， 默认值为 Screen.width / 2
        options.thumbnailSize = ScreenUtil.getScreenWidth(MyApplicition.getContext()) / 2;


        // 用户信息提供者
        options.userInfoProvider = new UserInfoProvider() {
            // All three provider methods return null, so this provider supplies no user info,
            // display names or avatars.
            @Override
            public UserInfo getUserInfo(String account) {
                return null;
            }



            @Override
            public String getDisplayNameForMessageNotifier(String account, String sessionId,
                                                           SessionTypeEnum sessionType) {
                return null;
            }

            @Override
            public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
                return null;
            }
        };
        return options;
    }




    /**
     * 注册自定义消息解析器及ViewHolder
     */
    private static void registerViewHolders() {
        // 注册自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());

        // 注册各种扩展消息类型的 ViewHolder
        NimUIKit.registerMsgItemViewHolder(RedPacketAttachment.class, MsgViewHolderMyRedPacket.class);
        // The parser registered above turns custom payloads into attachment objects, and each
        // registration here maps one attachment class to the view holder that draws it.
        NimUIKit.registerMsgItemViewHolder(StickerAttachment.class, MsgViewHolderSticker.class);
        NimUIKit.registerMsgItemViewHolder(ChatRoomInviteAttachment.class, MsgViewHolderChatRoomInvite.class);
        NimUIKit.registerMsgItemViewHolder(CrapsAttachment.class, MsgViewHolderCrops.class);

        // 设置 tip 消息 ViewHolder
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);
    }

    /**
     * Returns credentials only when both the saved account and the token are non-empty; otherwise
     * it returns null and the SDK starts without auto-login. The account is cached lower-cased,
     * but LoginInfo gets it as stored, so "Alice" caches "alice" and logs in as "Alice".
     */
    private static LoginInfo getLoginInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();

        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            DemoCache.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }

    /**
     * Prefers the canonical path of the app's external cache dir. If that dir is null, or
     * resolving it throws IOException (which is only printed), it falls back to the external
     * storage root plus "/" plus the package name, such as <root>/com.example.app. The fallback is
     * built by string concatenation, so the result is never null.
     */
    static String getAppCacheDir(Context context) {
        String storageRootPath = null;
        try {
            // 优先使用外部存储上本应用的缓存目录
            if (context.getExternalCacheDir() != null) {
                storageRootPath = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(storageRootPath)) {
            // 退回到外部存储根目录下以包名命名的目录
            storageRootPath = Environment.getExternalStorageDirectory() + "/" + context.getPackageName();
        }

        return storageRootPath;
    }

}
