// Stand-in for MobclickAgent (Umeng analytics 7.5.4, which calls into the Umeng common SDK that can't
// be loaded here, see UMConfigure). Analytics is a service: events and sign-ins are not sent anywhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }

    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignIn(String provider, String userId) {
    }

    public static void onKillProcess(Context context) {
    }

    public static void openActivityDurationTrack(boolean track) {
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
    }
}
