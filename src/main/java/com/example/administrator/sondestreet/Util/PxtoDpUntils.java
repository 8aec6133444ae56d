/*
 * Converts between dp or sp and pixels by multiplying or dividing by the display metrics of the
 * given context's resources; the Int variants round to the nearest pixel.
 */
package com.example.administrator.sondestreet.Util;

import android.content.Context;

/**
 * dp / sp to pixels and back, by the screen's density.
 */
public class PxtoDpUntils {

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dp2pxInt(Context context, float dp) {
        // Adding 0.5 before the cast rounds non-negative results: at density 3, 10.3 dp is 30.9
        // and gives 31.
        return (int) (dp2px(context, dp) + 0.5f);
    }

    public static float sp2px(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int sp2pxInt(Context context, float sp) {
        return (int) (sp2px(context, sp) + 0.5f);
    }

    public static float px2sp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
