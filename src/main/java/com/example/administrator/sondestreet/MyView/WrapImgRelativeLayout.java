/*
 * RelativeLayout that fixes its height from its exact width and the width-to-height ratio of its
 * styled background bitmap, with 2.56 as the default ratio. Unlike the frame and linear variants,
 * it turns the derived height into an exact spec and hands both specs to RelativeLayout's own
 * measure, so children are still placed by their relative rules.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.TintTypedArray;

import com.example.administrator.sondestreet.R;

public class WrapImgRelativeLayout extends RelativeLayout {
    private float mPicRitio = 2.56f;

    public WrapImgRelativeLayout(Context context) {
        super(context);
    }

    public WrapImgRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.WrapImgRelativeLayout);
        Drawable background = typedArray.getDrawable(R.styleable.WrapImgRelativeLayout_background);

        // Only a bitmap drawable has pixel dimensions to read. Any other drawable is still applied
        // but keeps the default ratio.
        if (background instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) background).getBitmap();

            mPicRitio = (float) (bitmap.getWidth() * 1.0 / bitmap.getHeight());
        }

        if (background != null) {
            setBackground(background);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int wContraintSize = width - getPaddingLeft() - getPaddingRight();
            // For example, an exact width of 1000 with no padding and ratio 2.56 gives 390.625 +
            // 0.5, truncated to 391.
            int hContraintSize = (int) (wContraintSize / mPicRitio + 0.5f);
            int height = hContraintSize + getPaddingBottom() + getPaddingTop();
            // The height passed on includes the vertical padding, because this spec covers the
            // whole view.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
