package com.example.administrator.sondestreet.IM;

import com.example.administrator.sondestreet.IM.IMMessage.IMNotificationUtil;

/**
 * Start-up of the IM message notifications.
 */
public class NIMInitManager {

    private static final NIMInitManager INSTANCE = new NIMInitManager();

    public static NIMInitManager getInstance() {
        return INSTANCE;
    }

    /** register: turn the notifications on with this app's settings. */
    public void init(boolean register) {
        IMNotificationUtil.toggleNotification(register);
        IMNotificationUtil.updateStatusBarNotificationConfig(register);
    }
}
