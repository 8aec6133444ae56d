/*
 * Lays its children out in one row of equal slots that together span the view's width and its full
 * height, measuring each child exactly to its slot. With fewer than three children it first gives
 * each a 3 px right margin, which then trims that child's width.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 类名: ImageDispalyView
 * 描述: 全网类型的图片显示控件
 */

public class ImageDispalyView extends ViewGroup {

    public ImageDispalyView(Context context) {
        super(context);
    }

    public ImageDispalyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageDispalyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Children are laid out side by side in equal-width slots. When there are fewer than 3, each gets a 3px right
     * margin and a layout request.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();

        if (count < 3) {
            for (int i = 0; i < count; i++) {
                if (i < 2) {
                    View v = getChildAt(i);

                    if (v.getLayoutParams() instanceof MarginLayoutParams) {
                        MarginLayoutParams p = (MarginLayoutParams) v.getLayoutParams();
                        p.setMargins(0, 0, 3, 0);
                        v.requestLayout();
                    }
                }
            }
        }

        if (count > 0) {
            // Integer division drops the remainder: 301 px and two children give 150 px slots,
            // leaving 1 px unused at the right.
            int slot = (r - l) / count;
            int height = b - t;
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                int left = i * slot;
                int right = left + slot;
                if (child.getLayoutParams() instanceof MarginLayoutParams) {
                    right -= ((MarginLayoutParams) child.getLayoutParams()).rightMargin;
                }
                // Width is the slot minus any right margin, kept at zero or above; a 150 px slot
                // with the 3 px margin gives a 147 px child.
                int width = Math.max(0, right - left);
                child.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                // Children are placed relative to this view, from top 0 down through the full
                // given height.
                child.layout(left, 0, left + width, height);
            }
        }
    }
}
