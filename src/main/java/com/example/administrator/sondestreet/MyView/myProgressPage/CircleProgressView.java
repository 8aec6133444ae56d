/*
 * Draws a faint white full ring and, over it, a solid white arc that starts at the top and runs
 * clockwise for progress out of max; each setter triggers a redraw.
 */
package com.example.administrator.sondestreet.MyView.myProgressPage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度条 (e.g. video download): a grey ring with a white arc of progress / max.
 */
public class CircleProgressView extends View {

    private int max = 100;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        // Insetting by half the stroke width keeps the stroke inside the view, so its outer edge
        // is not clipped.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(0x66ffffff);
        canvas.drawArc(oval, 0, 360, false, paint);
        // The arc is skipped when max is 0 or less, which also avoids dividing by zero.
        if (max > 0) {
            paint.setColor(0xffffffff);
            // Progress above max is capped at a full circle; progress 25 of max 100 sweeps 90
            // degrees from -90, the top of the ring.
            canvas.drawArc(oval, -90, 360f * Math.min(progress, max) / max, false, paint);
        }
    }
}
