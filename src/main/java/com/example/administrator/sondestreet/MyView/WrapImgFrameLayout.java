/*
 * FrameLayout whose height follows its width, so that a styled background image keeps its
 * proportions. The width-to-height ratio is read once from the background attribute's bitmap, or
 * stays 2.56 otherwise. onMeasure sizes the content box from an exact width, divides by the ratio
 * for the content height, and adds the padding back.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.TintTypedArray;

import com.example.administrator.sondestreet.R;

public class WrapImgFrameLayout extends FrameLayout {
    /**
     * Width divided by height; 2.56 matches a 1024 x 400 image, for example.
     */
    private float mPicRitio = 2.56f ;
    public WrapImgFrameLayout(Context context) {
        super(context);
    }

    public WrapImgFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }
    private void initAttrs(AttributeSet attrs) {
        TintTypedArray typedArray=TintTypedArray.obtainStyledAttributes(getContext(),attrs,R.styleable.WrapImgFrameLayout);
        Drawable background=typedArray.getDrawable(R.styleable.WrapImgFrameLayout_background);

        // Only a bitmap drawable updates the ratio; otherwise the default ratio is kept.
        if (background instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) background).getBitmap();

            // A 1080 x 540 bitmap gives 2.0. The multiplication by 1.0 forces floating-point
            // division: integer division would give 2 for 1080 x 500 instead of 2.16.
            mPicRitio= (float) (bitmap.getWidth() *1.0/ bitmap.getHeight()) ;
        }

        if (background != null) {
            setBackground(background);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Only an exact width can drive the ratio. Other width modes measure as a plain
        // FrameLayout.
        if (widthMode == MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int wContraintSize = width - getPaddingLeft() - getPaddingRight();
            // Adding 0.5 before truncation rounds to the nearest pixel. An exact width of 1080 px
            // with no padding and ratio 2.56 gives 421.875, rounded to 422.
            int hContraintSize = (int) (wContraintSize / mPicRitio + 0.5f);
            int height = hContraintSize + getPaddingBottom() + getPaddingTop();
            // Children get the content box, without padding, as their exact parent size, so
            // match_parent children fill it.
            measureChildren(MeasureSpec.makeMeasureSpec(wContraintSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(hContraintSize, MeasureSpec.EXACTLY));
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
