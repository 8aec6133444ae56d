/*
 * Draws a fully rounded grey track and, over it, a rounded bar from the left whose width is the
 * progress percentage of the view, filled with an orange-to-red gradient.
 */
package com.example.administrator.sondestreet.MyView.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded progress line, grey track with an orange-to-red gradient for progress out of 100.
 */
public class GradientLineProgressView extends View {

    private static final int MAX = 100;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public GradientLineProgressView(Context context) {
        this(context, null);
    }

    public GradientLineProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientLineProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgress(int progress) {
        // Values are clamped to 0..100, so -5 draws no bar and 150 fills the whole track.
        this.progress = Math.max(0, Math.min(progress, MAX));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        // The shader from the previous frame is cleared first; otherwise the track would be
        // painted with the gradient.
        paint.setShader(null);
        paint.setColor(0xffeeeeee);
        canvas.drawRoundRect(rect, r, r, paint);
        if (progress > 0) {
            // For width 300 and progress 40 the bar ends at 120. The gradient is rebuilt over that
            // length, so the bar always shows the full orange-to-red span.
            rect.right = getWidth() * progress / (float) MAX;
            paint.setShader(new LinearGradient(0, 0, rect.right, 0, 0xffffa640, 0xfff55050, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
