// Stand-in for the NetEase IM SDK: notification settings (kept, no notification is shown).
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public String notificationSound;
}
