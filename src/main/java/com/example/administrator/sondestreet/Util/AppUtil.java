package com.example.administrator.sondestreet.Util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Whether the app already has a screen open (so a push tap brings it forward instead of starting it).
 */
public class AppUtil {

    public boolean haveApp(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        return tasks != null && !tasks.isEmpty();
    }
}
