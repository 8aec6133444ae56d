/*
 * Error-level logging helpers gated two ways. loge and the two-argument addLoge log only when
 * GlobalVariable.isLog is set and the message is non-null. The three-argument addLoge logs
 * whenever the app is debuggable.
 */
package com.netease.nim.uikit;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public class MyLoge {
    public static void  loge(Activity activity, String log){
        if(log!=null && GlobalVariable.isLog){
            // Concatenating with "" turns a null activity into the tag "null".
            Log.e(activity+"",log);
        }
    }

    //判断是否是debug 包
    public static  boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Any exception while reading the flags counts as a non-debug build.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public static void addLoge(String tag,String message,Context context){
        if(isApkInDebug(context)){
            Log.e(tag,message);
        }
    }

    public static void addLoge(String tag,String message){
        if(message!=null && GlobalVariable.isLog){
            Log.e(tag,message);
        }
    }
}
