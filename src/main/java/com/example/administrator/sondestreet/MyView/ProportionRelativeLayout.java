/*
 * RelativeLayout whose height is its width times a proportion attribute, logging the ratio on init
 * and on every measure. onMeasure takes the width the parent allows, computes the height, and then
 * measures the layout and its children with both sizes fixed.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;

/**
 * 等比例RelativeLayout
 * */

public class ProportionRelativeLayout extends RelativeLayout {

    /**
     * Height-to-width ratio; 1 makes the layout square.
     */
    private float proportion = 1f;

    public ProportionRelativeLayout(Context context){
        this(context,null);
    }

    public ProportionRelativeLayout(Context context, AttributeSet attributeSet){
        this(context,attributeSet,0);
    }

    public ProportionRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr){
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr){
        // Without attributes, the ratio stays at 1 and nothing is logged from init.
        if(attrs == null)
            return;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProportionRelativeLayout);
        proportion = a.getFloat(R.styleable.ProportionRelativeLayout_prlProportion,1f);
        a.recycle();
         MyLoge.addLoge("ProportionRelativeLayout  ","init   "+proportion);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        MyLoge.addLoge("ProportionRelativeLayout  ","onMeasure    "+proportion);
        // An UNSPECIFIED width spec yields 0, which also collapses the height to 0.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);

        int width1 = getMeasuredWidth();
        int height1 = getMeasuredHeight();

        // 高度按宽度乘以比例精确测量
        height1 = View.MeasureSpec.makeMeasureSpec((int)(width1 * proportion),View.MeasureSpec.EXACTLY);
        width1 = View.MeasureSpec.makeMeasureSpec(width1,View.MeasureSpec.EXACTLY);
        // RelativeLayout measures its children against these exact sizes, so the layout keeps its
        // ratio whatever its contents need.
        super.onMeasure(width1, height1);
    }
}
