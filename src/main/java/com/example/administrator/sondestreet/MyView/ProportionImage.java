/*
 * Image view whose height is its width times a proportion attribute. onMeasure takes the width the
 * parent allows, derives the height from it, and then lets the ImageView measure itself with both
 * sizes fixed.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.administrator.sondestreet.R;

/**
 * 等比例imageView
 * */

public class ProportionImage extends AppCompatImageView {

    /**
     * Height-to-width ratio; the default of 1 gives a square.
     */
    private float proportion = 1f;

    public ProportionImage(Context context){
        this(context,null);
    }

    public ProportionImage(Context context, AttributeSet attributeSet){
        this(context,attributeSet,0);
    }

    public ProportionImage(Context context, AttributeSet attributeSet,int defStyleAttr){
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr){
        // Views created in code without attributes keep the ratio of 1.
        if(attrs == null)
            return;

        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.ProportionImage);
        proportion = a.getFloat(R.styleable.ProportionImage_piProportion,1f);
        a.recycle();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A minimum of 0 means an UNSPECIFIED width spec yields 0, so the height also becomes 0.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);

        int width1 = getMeasuredWidth();
        int height1 = getMeasuredHeight();

        // 高度按宽度乘以比例精确测量
        height1 = View.MeasureSpec.makeMeasureSpec((int)(width1 * proportion),View.MeasureSpec.EXACTLY);
        width1 = View.MeasureSpec.makeMeasureSpec(width1,View.MeasureSpec.EXACTLY);
        // EXACTLY specs stop the image's own aspect handling from changing the computed size.
        super.onMeasure(width1, height1);
    }
}
