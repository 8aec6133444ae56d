package com.example.administrator.sondestreet.Util;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the screens of a flow (e.g. re-binding the phone) so they can all be closed together.
 */
public class AppManager {

    /**
     * One stack for the whole process.
     */
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Held strongly until finishAllActivity; adding the same screen twice stores it twice.
        activityStack.add(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Emptied afterwards so that the next flow starts from nothing.
        activityStack.clear();
    }
}
