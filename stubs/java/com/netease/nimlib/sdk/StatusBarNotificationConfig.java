// Stand-in for the NetEase IM SDK: notification settings (kept, no notification is shown).
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public String notificationSound;
    public Class<? extends Activity> notificationEntrance;
}
