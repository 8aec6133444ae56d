/*
 * Overlays a filled cyan rectangle on a LinearLayout. setScope() stores the left, top, right and
 * bottom edges in pixels and requests a redraw, and draw() paints the rectangle after the layout's
 * normal drawing. All four edges stay 0 until setScope() is called.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Draws a cyan rectangle over its children at coordinates set by setScope().
 */
public class TestMapScopeLayout extends LinearLayout {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lx;
    private int ly;
    private int rx;
    private int ry;

    public TestMapScopeLayout(Context context) {
        super(context);
    }

    public TestMapScopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A layout normally skips its own draw pass. Clearing this flag makes the framework call
        // draw(), so the rectangle shows.
        setWillNotDraw(false);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);                  //设置抗锯齿

    }

    public TestMapScopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setScope(int lx, int ly, int rx, int ry) {
        this.lx = lx;
        this.ly = ly;
        this.rx = rx;
        this.ry = ry;
        invalidate();            //刷新view
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw() runs first, so the rectangle is painted last.
        super.draw(canvas);
        mPaint.setColor(Color.CYAN);                                //画笔颜色为青色

        // left，top，right，bottom(左，上，右，下)
        canvas.drawRect(lx, ly, rx, ry, mPaint);                //画矩形

    }
}
