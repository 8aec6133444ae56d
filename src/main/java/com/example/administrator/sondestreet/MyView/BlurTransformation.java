package com.example.administrator.sondestreet.MyView;

import android.content.Context;

/**
 * Glide blur transformation (glide-transformations' blur), built the way GlideUtil calls it.
 */
public class BlurTransformation extends jp.wasabeef.glide.transformations.BlurTransformation {

    public BlurTransformation(Context context) {
        super();
    }

    /** @param radius blur radius, @param sampling the image is scaled down by this first */
    public BlurTransformation(Context context, int radius, int sampling) {
        super(radius, sampling);
    }
}
