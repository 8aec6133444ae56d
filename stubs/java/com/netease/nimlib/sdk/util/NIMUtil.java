// Stand-in for the NetEase IM SDK: the in-memory IM runs in the app's one process.
package com.netease.nimlib.sdk.util;

import android.content.Context;

public class NIMUtil {
    public static boolean isMainProcess(Context context) {
        // Always true in this stub, unlike the NIM SDK, which checks the running process.
        return true;
    }
}
