package com.example.administrator.sondestreet.Util;

import android.content.Context;

/**
 * Glide transformation with rounded corners (radius in dp, 8 by default); the same drawing as
 * GlideRoundTransformNew.
 */
public class GlideRoundTransform extends GlideRoundTransformNew {

    /**
     * Adds no drawing of its own, so changes to GlideRoundTransformNew apply here too.
     */
    public GlideRoundTransform(Context context) {
        super(context);
    }

    public GlideRoundTransform(Context context, int dp) {
        super(context, dp);
    }
}
