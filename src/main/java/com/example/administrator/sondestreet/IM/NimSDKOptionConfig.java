package com.example.administrator.sondestreet.IM;

import android.content.Context;
import android.graphics.Bitmap;

import com.example.administrator.sondestreet.IM.config.UserPreferences;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Start options of the IM SDK: notification settings, attachment thumbnails, and names of the
 * senders from the IM profiles.
 */
public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        options.statusBarNotificationConfig = UserPreferences.getStatusConfig();
        options.preloadAttach = true;
        options.thumbnailSize = ScreenUtil.getScreenWidth(context) / 2;
        options.userInfoProvider = new UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String account) {
                return NIMClient.getService(UserService.class).getUserInfo(account);
            }

            @Override
            public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
                UserInfo info = getUserInfo(account);
                return info == null ? null : info.getName();
            }

            @Override
            public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
                return null;
            }
        };
        return options;
    }
}
