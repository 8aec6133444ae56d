package com.example.administrator.sondestreet.IM;

import com.netease.nim.uikit.api.NimUIKit;

/**
 * The IM account signed in on this device.
 */
public class DemoCache {

    /**
     * Static, and null until setAccount is first called.
     */
    private static String account;

    public static String getAccount() {
        return account;
    }

    /**
     * Sets the same account on NimUIKit as well. Going through here keeps the two values in step.
     */
    public static void setAccount(String account) {
        DemoCache.account = account;
        NimUIKit.setAccount(account);
    }
}
