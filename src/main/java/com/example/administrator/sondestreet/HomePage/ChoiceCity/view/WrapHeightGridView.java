/*
 * Makes a GridView measure tall enough for all its rows, so it lays out every item rather than
 * scrolling within a bounded height.
 */
package com.example.administrator.sondestreet.HomePage.ChoiceCity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class WrapHeightGridView extends GridView {

    public WrapHeightGridView(Context context) {
        this(context, null);
    }

    public WrapHeightGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapHeightGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /**
         * 重新计算高度的测量模式
         */
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);

        // MAX_VALUE >> 2 is the largest size a MeasureSpec's 30 size bits can hold, and AT_MOST
        // with it lets GridView report its full content height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
