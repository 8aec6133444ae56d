/*
 * A WebView whose entire drawing is clipped to a rounded rectangle. setRadius converts four corner
 * radii from dp to px and stores them in the eight-value array that Path.addRoundRect expects.
 * draw rebuilds the clip path on every frame from the current size and scroll offset.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView with rounded corners (setRadius in dp: left-top, right-top, right-bottom, left-bottom).
 */
public class CornersWebView extends WebView {

    /**
     * Holds an x and a y radius for each corner, clockwise from left-top. All values are zero
     * until setRadius is called, which means square corners.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public CornersWebView(Context context) {
        super(context);
    }

    public CornersWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CornersWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        float d = getResources().getDisplayMetrics().density;
        float[] corners = {leftTop, rightTop, rightBottom, leftBottom};
        for (int i = 0; i < 4; i++) {
            // Each corner gets the same x and y radius. For example, 8dp at density 3 becomes 24
            // px in both slots.
            radii[2 * i] = corners[i] * d;
            radii[2 * i + 1] = corners[i] * d;
        }
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // the page scrolls inside the view, so the clip follows the scroll offset
        path.reset();
        rect.set(getScrollX(), getScrollY(), getScrollX() + getWidth(), getScrollY() + getHeight());
        path.addRoundRect(rect, radii, Path.Direction.CW);
        // save and restore keep the clip from affecting anything drawn on this canvas after the
        // view.
        canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restore();
    }
}
