/*
 * LinearLayout whose height is four thirds of the width its parent offers, giving a portrait box
 * taller than it is wide. It replaces the incoming height spec and then lets LinearLayout measure
 * its children inside it.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_street_page.street_nine_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * description ：首页街头Recycleview 九宫格竖图效果
 */
public class NineSSquareLayout extends LinearLayout{
    /**
     * 宽高，比例为4:3
     */
    public NineSSquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NineSSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public NineSSquareLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The int division floors first, so Math.round has no effect, e.g. 301 px wide gives 1204
        // / 3 = 401 px high.
        int height = Math.round(width*4/3);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int widthMeasureSpec2 = MeasureSpec.makeMeasureSpec(width, mode);
        // The height is given the width's mode, so the parent's height constraint is ignored.
        int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(height, mode);
        super.onMeasure(widthMeasureSpec2, heightMeasureSpec2);
    }
}
