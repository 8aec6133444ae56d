// Stand-in for the AMap SDK: keeps the application context for the map stand-ins (set by the
// first MapView).
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    private static Context context;

    public static void initialize(Context context) {
        MapsInitializer.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
