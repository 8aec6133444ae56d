/*
 * Static wrappers over the NetEase IM SDK's notification settings: the global switch, the
 * status-bar config, and per-friend and per-team mute state. Setter calls are asynchronous and
 * report through the caller's RequestCallback.
 */
package com.example.administrator.sondestreet.IM.IMMessage;

import com.example.administrator.sondestreet.IM.config.UserPreferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * Description: 消息提醒
 */

public class IMNotificationUtil {
    public static void toggleNotification(boolean enable) {
        NIMClient.toggleNotification(enable);
    }

    public static void updateStatusBarNotificationConfig(boolean enable) {
        // Applies the status-bar config read from UserPreferences, so the stored preferences
        // decide what is applied.
        NIMClient.updateStatusBarNotificationConfig(UserPreferences.getStatusConfig());
    }

    public static void setMessageNotify(String uid, boolean enable, RequestCallback<Void> callback) {
        NIMClient.getService(FriendService.class).setMessageNotify(uid, enable).setCallback(callback);

    }

    public static boolean isNeedMessageNotify(String uid) {
        return NIMClient.getService(FriendService.class).isNeedMessageNotify(uid);
    }

    public static void muteTeam(String uid, TeamMessageNotifyTypeEnum notifyStatus, RequestCallback<Void> callback) {
        NIMClient.getService(TeamService.class).muteTeam(uid, notifyStatus).setCallback(callback);
    }

    /**
     * Overload for teams: returns the notify type held by the Team object instead of asking the
     * friend service.
     */
    public static TeamMessageNotifyTypeEnum isNeedMessageNotify(Team team) {
        return team.getMessageNotifyType();
    }
}
