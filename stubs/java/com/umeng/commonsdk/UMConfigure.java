// Stand-in for UMConfigure (Umeng common SDK): the served jar (com.umeng.umsdk:common:1.5.4) has classes
// without stack map frames that the JVM refuses to load. Analytics is a service: set-up only.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static void init(Context context, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setEncryptEnabled(boolean enabled) {
    }
}
