/*
 * Glide bitmap transformation that redraws each decoded image into a same-sized ARGB_8888 bitmap
 * with rounded corners. The corner radius is fixed at construction from a dp value scaled by the
 * system display density. transform hands the source to roundCrop, and updateDiskCacheKey folds
 * the radius into the cache key so images rounded differently are cached separately.
 */
package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRoundTransformNew extends BitmapTransformation {

    /**
     * The radius belongs to each instance, so transformations with different radii do not affect
     * one another.
     */
    private float radius = 8.0f;

    /**
     * Uses an 8 dp radius.
     */
    public GlideRoundTransformNew(Context context) {
        this(context, 8);
    }

    /**
     * Converts dp to pixels with the system display density rather than the passed context's; for
     * example 8 dp at density 3.0 gives a 24 px radius.
     */
    public GlideRoundTransformNew(Context context, int dp) {
        super();
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used, so the result keeps the source's pixel size.
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // ARGB_8888 keeps an alpha channel, so the corners outside the rounded rectangle can stay
        // transparent. A new bitmap is created when the pool returns none.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        //设置个渲染器
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The shader paints the source's own pixels, and only the area inside the rounded
        // rectangle is drawn. Because the rectangle matches the source size, CLAMP tiling only
        // matters at the edges.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    /**
     * The class name and radius are written to the digest, so the disk cache key varies with the radius.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("GlideRoundTransformNew" + radius).getBytes(CHARSET));
    }
}
