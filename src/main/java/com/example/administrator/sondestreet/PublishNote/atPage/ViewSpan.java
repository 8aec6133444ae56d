/*
 * Replaces a run of text with a drawn View. getSize measures the view, enlarges the line's font
 * metrics when the view is taller than the text, and returns the view's width. draw lays the view
 * out again and paints it vertically centred in the line.
 */
package com.example.administrator.sondestreet.PublishNote.atPage;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.ViewGroup;

public class ViewSpan extends ReplacementSpan {


    protected View view;


    private int maxWidth;


    public ViewSpan(View view, int maxWidth) {
        super();
        this.maxWidth = maxWidth;
        this.view = view;
        this.view.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    private void prepView() {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        // Laying out at the origin makes getRight and getBottom equal the measured width and
        // height, which getSize and draw rely on.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        prepView();
        // Get the transformation (i.e. the position) for the current span
        canvas.save();
        //垂直居中
        int transY = (bottom - top - view.getBottom()) / 2;
        canvas.translate(x, bottom - view.getBottom() - transY);
        view.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        prepView();
        if (fm != null) {
            int fontHeight = fm.descent - fm.ascent;

            // 行高不足时上下扩展，使view能完整显示
            int h = view.getMeasuredHeight() - fontHeight;
            // For ascent -40, descent 10 and a 61-pixel view, h is 11, split as 5 up and 6 down.
            if (h > 0) {
                int up = h / 2;
                int down = h - up;
                fm.descent += down;
                fm.ascent -= up;
                fm.bottom += down;
                fm.top -= up;
            }
        }

        return view.getRight();

    }
}
