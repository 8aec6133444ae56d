/*
 * Reads the screen width and height from the context's display metrics, and the status bar height
 * from the platform's status_bar_height dimension.
 */
package com.example.administrator.sondestreet.Util;

import android.content.Context;

/**
 * Screen size and status bar height in pixels.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when that dimension does not exist, so the height then falls
        // back to 0.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
