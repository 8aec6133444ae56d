package com.example.administrator.sondestreet.Util;

import android.content.Context;

/**
 * Screen size in pixels (same values as ScreenUtil).
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return ScreenUtil.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtil.getScreenHeight(context);
    }
}
