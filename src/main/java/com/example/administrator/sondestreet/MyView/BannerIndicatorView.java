/*
 * Draws a row of equal rounded bars, one per page, and highlights one of them. setCellCount resets
 * the highlight to the first bar and requests a layout, because the measured width depends on the
 * count. setCurrentPosition takes the position modulo the count, so a looping banner can pass its
 * raw page index. onMeasure sizes the view to fit the bars plus padding, and onDraw places the
 * bars left to right with a fixed gap.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Banner page indicator: one short bar per page (setCellCount), the current page's bar white,
 * the others half transparent (setCurrentPosition).
 */
public class BannerIndicatorView extends View {

    private int cellCount = 1;
    private int currentPosition;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Bar width (12dp) and gap (4dp) are fixed in pixels at construction from the screen density.
     */
    private final float cellWidth;
    private final float gap;

    public BannerIndicatorView(Context context) {
        this(context, null);
    }

    public BannerIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        cellWidth = 12 * density;
        gap = 4 * density;
    }

    public void setCellCount(int cellCount) {
        this.cellCount = cellCount;
        currentPosition = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        // With 3 cells, position 7 becomes 1. A count of 0 gives 0 instead of dividing by zero. A
        // negative position leaves a negative remainder that matches no bar, so no bar is white.
        currentPosition = cellCount == 0 ? 0 : position % cellCount;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wanted width is the bars plus the gaps between them. For example, 3 bars at density 2
        // give 3×24 + 2×8 = 88 px, plus padding. Height is 3dp plus padding, and resolveSize lets
        // the parent's spec limit both.
        int width = (int) (cellCount * cellWidth + (cellCount - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (3 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Bar height comes from the actual height minus padding, so a taller layout draws thicker
        // bars.
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < cellCount; i++) {
            float left = getPaddingLeft() + i * (cellWidth + gap);
            rect.set(left, getPaddingTop(), left + cellWidth, getPaddingTop() + h);
            paint.setColor(i == currentPosition ? 0xffffffff : 0x80ffffff);
            // The corner radius is half the bar height, so both ends of each bar are fully round.
            canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        }
    }
}
