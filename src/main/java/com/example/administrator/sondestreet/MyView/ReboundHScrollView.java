/*
 * A horizontal scroll view that halves each scroll step and widens the allowed overscroll to 200
 * px, so content can be pulled past its edges and springs back.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ReboundHScrollView extends HorizontalScrollView {
    private static final float SCROLL_RATIO = 0.5f;// 阻尼系数
    private static final int MAX_SCROLL = 200;// 最多滚多少就回弹

    public ReboundHScrollView(Context context) {
        super(context);
    }

    public ReboundHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReboundHScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // When the step lands exactly on the left edge (0) or the right edge (scrollRangeX), it is
        // passed through unscaled.
        if (scrollX + deltaX == 0 || scrollX - scrollRangeX + deltaX == 0) {
            return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, MAX_SCROLL, maxOverScrollY, isTouchEvent);
        }
        // Any other step is damped: deltaX 30 becomes 15, and an odd 7 truncates to 3.
        deltaX = (int) (deltaX * SCROLL_RATIO);
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, MAX_SCROLL, maxOverScrollY, isTouchEvent);
    }
}
