/*
 * Draws short particle bursts. launch creates eight bitmap particles at a point and starts a
 * one-second animator that moves them along thrown paths under gravity while fading them out.
 * onDraw paints every live particle from all bursts. Each burst keeps its own list, which is also
 * added to the shared particles list and removed from it at the end.
 */
package com.example.administrator.sondestreet.MyView.slike;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.example.administrator.sondestreet.MyView.TestView.BitmapProviderFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 点赞效果: launch(x, y) throws a burst of the provider's pictures up and out from that point
 * (in this view's coordinates); they fall and fade out within a second.
 */
public class SuperLikeLayout extends View {

    private static final int COUNT = 8;
    private BitmapProviderFactory.Provider provider;
    private final List<Particle> particles = new ArrayList<>();
    private final Random random = new Random();
    private final android.graphics.Paint paint = new android.graphics.Paint();

    public SuperLikeLayout(Context context) {
        this(context, null);
    }

    public SuperLikeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperLikeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProvider(BitmapProviderFactory.Provider provider) {
        this.provider = provider;
    }

    public void launch(int x, int y) {
        // Without a provider, the HD provider is loaded on the first launch.
        if (provider == null) {
            provider = BitmapProviderFactory.getHDProvider(getContext());
        }
        final List<Particle> burst = new ArrayList<>();
        float speed = getResources().getDisplayMetrics().density * 600;
        for (int i = 0; i < COUNT; i++) {
            Particle p = new Particle();
            p.bitmap = provider.getRandomBitmap();
            // Positions are bitmap top-left corners, so these lines centre the bitmap on (x, y).
            p.x0 = x - p.bitmap.getWidth() / 2f;
            p.y0 = y - p.bitmap.getHeight() / 2f;
            p.x = p.x0;
            p.y = p.y0;
            // Angles from 1.1π to 1.9π all have a negative sine, so every particle starts moving
            // upward, either to the left or to the right.
            double angle = Math.PI * (1.1 + 0.8 * random.nextDouble());
            p.vx = (float) Math.cos(angle) * speed * (0.4f + random.nextFloat() * 0.6f);
            p.vy = (float) Math.sin(angle) * speed * (0.6f + random.nextFloat() * 0.4f);
            burst.add(p);
        }
        particles.addAll(burst);
        // Gravity is 2 × speed over one second. A particle thrown straight up at full speed peaks
        // at t 0.5, speed / 4 above its start, and is back at its start height at t 1.
        final float gravity = speed * 2;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = animation.getAnimatedFraction();
                for (Particle p : burst) {
                    p.x = p.x0 + p.vx * t;
                    p.y = p.y0 + p.vy * t + gravity * t * t / 2;
                    // Alpha falls linearly from 255 to 0 over the animation.
                    p.alpha = (int) (255 * (1 - t));
                }
                // The final frame removes only this burst, so overlapping bursts keep animating.
                if (t >= 1f) {
                    particles.removeAll(burst);
                }
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Particle p : particles) {
            paint.setAlpha(p.alpha);
            canvas.drawBitmap(p.bitmap, p.x, p.y, paint);
        }
    }

    private static class Particle {
        Bitmap bitmap;
        float x0, y0, vx, vy, x, y;
        int alpha = 255;
    }
}
