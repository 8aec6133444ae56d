/*
 * Builds heart bitmaps once per Provider. The constructor traces one heart path at the given size
 * and paints it into a separate bitmap for each entry in COLORS. getRandomBitmap then hands back
 * one of those shared bitmaps, picked at random.
 */
package com.example.administrator.sondestreet.MyView.TestView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.Random;

/**
 * Gives SuperLikeLayout the pictures it throws when a like is given: small coloured hearts.
 */
public class BitmapProviderFactory {

    private static final int[] COLORS = {0xfff55050, 0xffff8a00, 0xffffc107, 0xffe91e63, 0xff9c27b0, 0xff03a9f4};

    /** Large (HD) hearts, 36dp. */
    public static Provider getHDProvider(Context context) {
        // 36dp in pixels, for example 108px square bitmaps at density 3.
        return new Provider((int) (36 * context.getResources().getDisplayMetrics().density));
    }

    public static class Provider {

        private final Bitmap[] bitmaps = new Bitmap[COLORS.length];
        private final Random random = new Random();

        Provider(int size) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            Path heart = new Path();
            // The path starts at the bottom tip (centre, 90% down). The first curve climbs the
            // left lobe to the notch at 25% height, and the second comes down the right lobe to
            // the tip.
            heart.moveTo(size / 2f, size * 0.9f);
            heart.cubicTo(-size * 0.2f, size * 0.35f, size * 0.25f, -size * 0.15f, size / 2f, size * 0.25f);
            heart.cubicTo(size * 0.75f, -size * 0.15f, size * 1.2f, size * 0.35f, size / 2f, size * 0.9f);
            for (int i = 0; i < COLORS.length; i++) {
                bitmaps[i] = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                paint.setColor(COLORS[i]);
                new Canvas(bitmaps[i]).drawPath(heart, paint);
            }
        }

        public Bitmap getRandomBitmap() {
            // Repeated calls return the same Bitmap objects, so callers must not recycle or draw
            // into them.
            return bitmaps[random.nextInt(bitmaps.length)];
        }
    }
}
