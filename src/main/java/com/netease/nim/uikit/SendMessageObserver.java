/*
 * Callback invoked with an IM message once it is sent.
 */
package com.netease.nim.uikit;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface SendMessageObserver {
    void onMessageSend(IMMessage iMMessage);
}
