// Stand-in for DoraemonKit (a developer tool panel): install shows nothing here.
package com.didichuxing.doraemonkit;

import android.app.Application;

public class DoraemonKit {
    public static void install(Application app, String productId) {
    }
}
