/*
 * Plays the device's default notification sound once, and skips it when getRingtone returns null.
 */
package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

/**
 * Sound of gold earned (the device's notification sound).
 */
public class SoundUtil {

    public static void playGoldVolume(Context context) {
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
