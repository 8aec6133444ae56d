package com.netease.nim.uikit;

/**
 * Build switches read by HttpUrl and MyLoge.
 */
public class GlobalVariable {
    /**
     * Read once when HttpUrl's static fields initialise, so changing it later does not switch
     * URLs.
     */
    public static boolean isRelease=true;
    public static boolean isLog=false;
}
