// Stand-in for the NetEase UIKit's audio message player: keeps the earphone mode (no audio here).
package com.netease.nim.uikit.business.session.audio;

import android.content.Context;

public class MessageAudioControl {
    private static MessageAudioControl instance;
    private boolean earPhoneModeEnable;

    /**
     * The context is not used; the UIKit's control uses it to play audio messages.
     */
    public static MessageAudioControl getInstance(Context context) {
        if (instance == null) {
            instance = new MessageAudioControl();
        }
        return instance;
    }

    public void setEarPhoneModeEnable(boolean on) {
        earPhoneModeEnable = on;
    }
}
