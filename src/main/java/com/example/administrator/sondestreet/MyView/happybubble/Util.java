package com.example.administrator.sondestreet.MyView.happybubble;

import android.content.Context;

/**
 * Size helpers of the bubble popup.
 */
public class Util {

    public static int dpToPx(Context context, float dp) {
        // The result is rounded to the nearest pixel: 13 dp at density 2.75 is 35.75, which
        // becomes 36.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
