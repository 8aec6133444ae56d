package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version name and its comparison with the server's version.
 */
public class VersionUtil {

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** True when the installed version is the server's version or newer ("1.10.0" > "1.9.3"). */
    public static boolean judgeIsMoreNewVersion(Context context, String serverVersion) {
        String[] local = getAppVersionName(context).split("\\.");
        String[] server = serverVersion.split("\\.");
        for (int i = 0; i < Math.max(local.length, server.length); i++) {
            int l = i < local.length ? parse(local[i]) : 0;
            int s = i < server.length ? parse(server[i]) : 0;
            if (l != s) {
                return l > s;
            }
        }
        return true;
    }

    /** The version without its dots: "1.2.3" gives "123". */
    public static String GetDeleteShort(String version) {
        return version.replace(".", "");
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
