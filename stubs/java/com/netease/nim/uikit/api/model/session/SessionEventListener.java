// Stand-in for the NetEase UIKit: clicks on messages and avatars of the chat screens.
package com.netease.nim.uikit.api.model.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface SessionEventListener {
    void onAvatarClicked(Context context, IMMessage message);

    void onAvatarLongClicked(Context context, IMMessage message);

    void onAckMsgClicked(Context context, IMMessage message);

    void onMessageClicked(Context context, IMMessage message);

    void onMessageLongClicked(Context context, IMMessage message);
}
