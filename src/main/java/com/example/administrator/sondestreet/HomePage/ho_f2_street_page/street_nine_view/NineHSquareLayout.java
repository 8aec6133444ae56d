/*
 * LinearLayout whose height is three quarters of the width its parent offers. It discards the
 * incoming height spec and then lets LinearLayout measure its children inside that box.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_street_page.street_nine_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * description ：首页街头Recycleview 九宫格动图效果
 */
public class NineHSquareLayout extends LinearLayout{
    /**
     * 宽高，比例为3:4
     */
    public NineHSquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NineHSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public NineHSquareLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The int division floors before Math.round sees the value, e.g. 301 px wide gives 903 / 4
        // = 225 px high.
        int height = Math.round(width*3/4);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int widthMeasureSpec2 = MeasureSpec.makeMeasureSpec(width, mode);
        // The height spec is built from the width's mode, so it is EXACTLY whenever the width is.
        int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(height, mode);
        super.onMeasure(widthMeasureSpec2, heightMeasureSpec2);
    }
}
