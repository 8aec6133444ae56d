/*
 * LinearLayout whose height is three fifths of the width its parent offers, a wide landscape box.
 * It replaces the incoming height spec and then lets LinearLayout measure its children inside that
 * box.
 */
package com.example.administrator.sondestreet.HomePage.ho_f2_street_page.street_nine_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * description ：首页街头Recycleview 九宫格动图效果
 */
public class NineHSVideoquareLayout extends LinearLayout{
    /**
     * 宽高，比例为3:5
     */
    public NineHSVideoquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NineHSVideoquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public NineHSVideoquareLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The multiply and divide run in int arithmetic, so the result is already floored and
        // Math.round leaves it unchanged, e.g. 301 px wide gives 903 / 5 = 180 px high.
        int height = Math.round(width*3/5);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int widthMeasureSpec2 = MeasureSpec.makeMeasureSpec(width, mode);
        // The height takes the width's mode, so the original height mode has no effect.
        int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(height, mode);
        super.onMeasure(widthMeasureSpec2, heightMeasureSpec2);
    }
}
