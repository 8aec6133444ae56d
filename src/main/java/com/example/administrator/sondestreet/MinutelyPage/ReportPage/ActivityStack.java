package com.example.administrator.sondestreet.MinutelyPage.ReportPage;

import android.app.Activity;

import java.util.Stack;

/**
 * The screens of the report flow, so the flow can be closed as a whole.
 */
public class ActivityStack {

    /**
     * One process-wide stack shared by every report screen.
     */
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final Stack<Activity> activities = new Stack<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /**
     * Adding the same screen twice keeps both entries.
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Finishes every tracked screen not already finishing, then empties the stack. Screens that
     * closed on their own stay listed until this runs.
     */
    public void finishAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
