/*
 * Starts LongRunningService each time its broadcast arrives, using startForegroundService on
 * Android 8.0 and later and startService on earlier versions.
 */
package com.example.administrator.sondestreet.MyView.LongRunningServicePage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * LongRunningService's alarm: starts the service again for its next round.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context, LongRunningService.class);
        // From API 26, background apps cannot start plain services, so a foreground start is used.
        // The service must then call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(service);
        } else {
            context.startService(service);
        }
    }
}
