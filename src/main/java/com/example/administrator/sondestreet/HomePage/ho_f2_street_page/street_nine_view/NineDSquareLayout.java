/*
 * LinearLayout whose height is forced to equal the width its parent offers, making a square cell.
 * It ignores the incoming height spec and then lets LinearLayout measure its children inside that
 * square box.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_street_page.street_nine_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * description ：首页街头Recycleview 九宫格动图效果
 */
public class NineDSquareLayout extends LinearLayout{
    /**
     * 宽高，比例为1:1
     */
    public NineDSquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NineDSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public NineDSquareLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Math.round on an int changes nothing, so the height equals the width, e.g. 300 px wide
        // gives 300 px high.
        int height =  Math.round(width );
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int widthMeasureSpec2 = MeasureSpec.makeMeasureSpec(width, mode);
        // The width's mode is reused for the height, so an EXACTLY width also gives an EXACTLY
        // height of the same size.
        int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(height, mode);
        super.onMeasure(widthMeasureSpec2, heightMeasureSpec2);
    }
}
