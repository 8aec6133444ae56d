/*
 * Base addresses for the app's HTTP, H5 page, video and OSS requests. The isRelease-dependent
 * fields are computed once at class initialisation, so changing GlobalVariable.isRelease
 * afterwards leaves them unchanged.
 */
package com.netease.nim.uikit;

public class HttpUrl {

    public static String url = GlobalVariable.isRelease ? "https://apis.prod-site.example" : "https://apis.test-site.example";
    public static String url_h5 = GlobalVariable.isRelease ? "https://wx.test-site.example/v1.12.2/" : "https://www.test-site.example/";
    public static String versionUrl = GlobalVariable.isRelease ? "/va1.12.2/" : "/";
    public static String videoUrl = "https://oss-cn-shenzhen.aliyuncs.com/";
    public static String shareUrl = "https://www.prod-site.example/v1/#/native/";
    public static String hotShareUrl = "http://www.prod-site.example/v1/#/details?type=1&id=";
    public static String bendiUrl = "https://203.0.113.127/";
    public static String urlApp = "https://apis.prod-site.example/va1.8.0/";
    public static String ossUrl = "https://oss-cn-shenzhen.aliyuncs.com/";
    /** The take-out H5 pages (shop orders). */
    public static String url_h5_wai_mai = url_h5 + "waimai/";
}
