/*
 * Keeps one shared instance that holds the application context, and uses it to play the default
 * notification sound and to vibrate for a given length.
 */
package com.example.administrator.sondestreet.Util;

import android.app.Activity;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

/**
 * Feedback of a like: a short notification sound and a vibration.
 */
public class VibrateUtil {

    private static VibrateUtil instance;
    private final Context context;

    private VibrateUtil(Context context) {
        // Only the application context is kept, so the static instance does not hold on to the
        // activity passed to getInstance.
        this.context = context.getApplicationContext();
    }

    public static synchronized VibrateUtil getInstance(Activity activity) {
        if (instance == null) {
            instance = new VibrateUtil(activity);
        }
        return instance;
    }

    public void playRing() {
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    public void vibrate(long milliseconds) {
        // Vibrator.vibrate needs the VIBRATE permission, and a null service is skipped.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(milliseconds);
        }
    }
}
