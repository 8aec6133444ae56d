/*
 * Sets the player's volume after it starts playing and after each switch between normal and full
 * screen. Full screen gets volume 1 and any other screen mode gets 0. The volume is only applied
 * when a media interface exists and the player is playing or paused.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * List video player that plays muted in the list and with sound once it goes full screen.
 */
public class JzvdStdVolumeAfterFullscreen extends JzvdStd {

    public JzvdStdVolumeAfterFullscreen(Context context) {
        super(context);
    }

    public JzvdStdVolumeAfterFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Runs after super, so applyVolume reads the state and screen mode as super leaves them.
        applyVolume();
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        applyVolume();
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        applyVolume();
    }

    private void applyVolume() {
        if (mediaInterface != null && (state == STATE_PLAYING || state == STATE_PAUSE)) {
            // Both channels get the same value: 1 in full screen, 0 otherwise.
            float volume = screen == SCREEN_FULLSCREEN ? 1f : 0f;
            mediaInterface.setVolume(volume, volume);
        }
    }
}
