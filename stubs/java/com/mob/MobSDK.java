// Stand-in for MobSDK (the base of ShareSDK): nothing to start here.
package com.mob;

import android.content.Context;

public class MobSDK {
    /**
     * The body is empty in this stub, unlike MobSDK, whose init registers the app key and secret
     * with the SDK.
     */
    public static void init(Context context, String appKey, String appSecret) {
    }
}
