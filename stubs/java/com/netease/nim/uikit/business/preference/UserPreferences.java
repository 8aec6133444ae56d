// Stand-in for the NetEase UIKit's user preferences: the earphone mode switch.
package com.netease.nim.uikit.business.preference;

public class UserPreferences {
    private static boolean earPhoneModeEnable;

    public static void setEarPhoneModeEnable(boolean on) {
        // Kept only in this field, so the choice is lost with the process; the UIKit saves it in
        // SharedPreferences.
        earPhoneModeEnable = on;
    }
}
