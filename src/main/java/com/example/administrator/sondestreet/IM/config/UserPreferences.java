package com.example.administrator.sondestreet.IM.config;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The IM status-bar notification settings of this app.
 */
public class UserPreferences {

    private static StatusBarNotificationConfig statusConfig;

    public static StatusBarNotificationConfig getStatusConfig() {
        if (statusConfig == null) {
            statusConfig = new StatusBarNotificationConfig();
        }
        return statusConfig;
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        statusConfig = config;
    }
}
