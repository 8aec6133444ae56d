/*
 * Registers, or with register false removes, an observer that the NetEase IM SDK calls with each
 * change of the login's online status code.
 */
package com.example.administrator.sondestreet.IM.IMMessage;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

/**
 * Description: 监听用户在线状态
 */

public class IMOnLineStatusObserverUtil {
    public static void observeOnlineStatus(Observer<StatusCode> callback, boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(callback, register);
    }
}
