/*
 * A Glide BitmapTransformation that redraws the source into a pooled bitmap of the same size
 * through a BitmapShader. Only a rounded rectangle is filled, so the corners outside it are not
 * painted. The radius is given in dp and converted with the system display density at transform
 * time. equals, hashCode and updateDiskCacheKey all fold in the radius, so Glide keeps results of
 * different radii apart.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: rounds the corners of the image (radius in dp).
 */
public class RoundTransform extends BitmapTransformation {

    private static final String ID = "com.example.administrator.sondestreet.MyView.RoundTransform";
    private final int radius;

    public RoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The result takes the source bitmap's own width and height.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        // For example, radius 4 at density 3 gives 12px corners.
        float r = radius * Resources.getSystem().getDisplayMetrics().density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The shader paints the source's pixels at the same coordinates, so the fill copies the
        // image inside the rounded outline.
        new Canvas(result).drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), r, r, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Instances with the same radius compare equal, which lets Glide treat them as one
        // transformation.
        return o instanceof RoundTransform && ((RoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key bytes are ID followed by the radius in decimal, for example ID + "4".
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
