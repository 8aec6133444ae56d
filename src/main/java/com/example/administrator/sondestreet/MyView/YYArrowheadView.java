/*
 * A view that strokes an arrow shape with a round-capped, round-joined 2dp line, dark grey by
 * default and changed through setColor. The shape comes from BackView.drawArrow, which receives
 * this view, the paint and a path kept as a field.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 箭头 (a "<", e.g. the back key of a page whose bar changes color): color set with setColor.
 */
public class YYArrowheadView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public YYArrowheadView(Context context) {
        this(context, null);
    }

    public YYArrowheadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YYArrowheadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // 2dp in pixels, for example 4px at density 2.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(0xff222222);
    }

    public void setColor(int color) {
        paint.setColor(color);
        // Redraws so the new colour shows on the next frame.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The same Path object is handed over on every frame instead of being allocated in onDraw.
        BackView.drawArrow(canvas, this, paint, path);
    }
}
