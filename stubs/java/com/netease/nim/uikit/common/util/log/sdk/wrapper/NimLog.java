// Stand-in for the NetEase UIKit's log wrapper: writes to android.util.Log.
package com.netease.nim.uikit.common.util.log.sdk.wrapper;

import android.content.Context;
import android.util.Log;

public class NimLog {
    /**
     * Does nothing in this stub; the UIKit's initNLog sets up writing the log to a file.
     */
    public static void initNLog(Context context, String logDir, String fileName, int level, int fileSize, int limitSize, boolean debug, Object interceptor) {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
