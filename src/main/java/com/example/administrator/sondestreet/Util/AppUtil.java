package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the app is installed, so that its launch intent can be asked for (a push tap starts it).
 */
public class AppUtil {

    public boolean haveApp(Context context) {
        try {
            // Looks up this app's own package name.
            context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
