package com.example.administrator.sondestreet.Util;

import android.app.Activity;

/**
 * Keeps a full-screen web page's input above the soft keyboard (see AndroidBug5497Workaround).
 */
public class KeyBoardListener {

    private final Activity activity;

    private KeyBoardListener(Activity activity) {
        this.activity = activity;
    }

    public static KeyBoardListener getInstance(Activity activity) {
        // A new object on every call; nothing is kept per Activity.
        return new KeyBoardListener(activity);
    }

    public void init() {
        // Every call to init attaches the workaround to the activity again.
        AndroidBug5497Workaround.assistActivity(activity);
    }
}
