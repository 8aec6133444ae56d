/*
 * Counts started activities through lifecycle callbacks registered by init. The count going from 0
 * to 1 starts a session with a random id and start time and reports it alive. Going back to 0
 * reports the session's duration and clears the id, and both reports go to the debug log.
 */
package com.example.administrator.sondestreet.Util.onLineStaticsUtil;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

/**
 * Time-in-app statistics: a session starts when the app comes to the foreground (reported alive)
 * and ends when it goes to the background (its duration is reported). restart() ends the current
 * session and starts a new one, e.g. after a login.
 */
public class OnLineStatics implements OnLineImpl {

    private static final String TAG = "OnLineStatics";
    private static OnLineStatics instance;

    private int startedActivities;
    private String sessionId;
    private long sessionStart;

    public static synchronized OnLineStatics getInstance() {
        if (instance == null) {
            instance = new OnLineStatics();
        }
        return instance;
    }

    /**
     * Call this once; each call registers another set of callbacks, and counting only covers
     * activities started after it.
     */
    public void init(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // When one activity opens another, the new one starts before the old one stops, so
                // the count goes 1, 2, 1 and the session continues.
                if (startedActivities++ == 0) {
                    startSession();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedActivities == 0) {
                    endSession();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public void restart() {
        endSession();
        // A new session starts only while an activity is started; otherwise the next
        // onActivityStarted starts one.
        if (startedActivities > 0) {
            startSession();
        }
    }

    private void startSession() {
        sessionId = UUID.randomUUID().toString();
        sessionStart = System.currentTimeMillis();
        onReportAlive();
    }

    private void endSession() {
        // The null check makes ending repeatable, so a second end reports nothing.
        if (sessionId != null) {
            onReportDuration(sessionId);
            sessionId = null;
        }
    }

    @Override
    public void onReportDuration(String sesionID) {
        // Whole seconds by integer division: 65432 ms logs 65s.
        LogUtils.d(TAG, "session " + sesionID + " lasted " + (System.currentTimeMillis() - sessionStart) / 1000 + "s");
    }

    @Override
    public void onReportAlive() {
        LogUtils.d(TAG, "alive, session " + sessionId);
    }
}
