package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.widget.Toast;

import com.example.administrator.sondestreet.MyApplicition;

/**
 * Short toasts; the one-argument form shows on the application context.
 */
public class MyToast {

    public static void addToast(Context context, String msg) {
        // A null context or message shows nothing.
        if (context == null || msg == null) {
            return;
        }
        // The application context keeps the toast from holding an Activity, so it still shows
        // after the screen closes.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void addToast(String msg) {
        addToast(MyApplicition.getContext(), msg);
    }
}
