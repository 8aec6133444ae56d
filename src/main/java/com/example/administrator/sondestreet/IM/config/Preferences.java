package com.example.administrator.sondestreet.IM.config;

import com.netease.nim.uikit.User;

/**
 * The stored IM credentials (kept in User at login), used for the automatic IM login at start.
 */
public class Preferences {

    public static String getUserAccount() {
        return User.getInstance().getAccid();
    }

    public static String getUserToken() {
        return User.getInstance().getImToken();
    }
}
