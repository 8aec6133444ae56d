/*
 * Draws a back arrow as two stroked lines that meet at the left, sized from the view's smaller
 * side and centred in it. The constructor sets up a 2dp dark grey stroke with round caps and
 * joins. setColor changes that paint and invalidates, so the next onDraw uses the new color.
 * onDraw passes its own paint and path to the static drawArrow, which builds the shape fresh on
 * every call.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 返回箭头 drawn as a "<" in a color that can change while the page scrolls (setColor).
 */
public class BackView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public BackView(Context context) {
        this(context, null);
    }

    public BackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Stroke width is 2dp converted to pixels. For example, density 3 gives a 6 px line.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(0xff222222);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawArrow(canvas, this, paint, path);
    }

    /** A "<" a third of the view wide, centred. */
    static void drawArrow(Canvas canvas, View view, Paint paint, Path path) {
        // size is a third of the smaller side. For a 48×48 view, size is 16 and the centre is (24,
        // 24), so the points are (32, 8), (16, 24) and (32, 40): 16 px wide and 32 px tall.
        float size = Math.min(view.getWidth(), view.getHeight()) / 3f;
        float cx = view.getWidth() / 2f;
        float cy = view.getHeight() / 2f;
        // The path is reused, so it must be reset first; otherwise each redraw would add more
        // segments to the old ones.
        path.reset();
        path.moveTo(cx + size / 2, cy - size);
        path.lineTo(cx - size / 2, cy);
        path.lineTo(cx + size / 2, cy + size);
        canvas.drawPath(path, paint);
    }
}
