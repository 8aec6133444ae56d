/*
 * Wraps the five android.util.Log levels so that each call is skipped when the shared flag is off
 * or the message is null.
 */
package com.example.administrator.sondestreet.Util.onLineStaticsUtil;

import android.util.Log;

public class LogUtils {

    /**
     * One switch for all five methods. It starts true, and nothing in this class changes it.
     */
    private static boolean IS_PRINT_lOG = true;

    public static void e(String tag, String message) {
        // A null message is dropped entirely; no placeholder is logged.
        if (IS_PRINT_lOG && message != null) {
            Log.e(tag, message);
        }
    }

    // 调试信息
    public static void d(String tag, String message) {
        if (IS_PRINT_lOG && message != null) {
            Log.d(tag, message);
        }
    }

    // 冗余
    public static void v(String tag, String message) {
        if (IS_PRINT_lOG && message != null) {
            Log.v(tag, message);
        }
    }

    // 信息
    public static void i(String tag, String message) {
        if (IS_PRINT_lOG && message != null) {
            Log.i(tag, message);
        }
    }

    // 警告
    public static void w(String tag, String message) {
        if (IS_PRINT_lOG && message != null) {
            Log.w(tag, message);
        }
    }
}
