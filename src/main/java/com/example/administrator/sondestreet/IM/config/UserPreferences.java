package com.example.administrator.sondestreet.IM.config;

import com.example.administrator.sondestreet.StartPageBag.TransitionActivity;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The IM status-bar notification settings of this app.
 */
public class UserPreferences {

    private static StatusBarNotificationConfig statusConfig;

    public static StatusBarNotificationConfig getStatusConfig() {
        if (statusConfig == null) {
            statusConfig = new StatusBarNotificationConfig();
            statusConfig.notificationEntrance = TransitionActivity.class;
        }
        return statusConfig;
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        statusConfig = config;
    }
}
