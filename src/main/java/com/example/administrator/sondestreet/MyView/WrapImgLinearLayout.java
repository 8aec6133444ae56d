/*
 * LinearLayout whose height follows its width by the ratio of a background image, so the image is
 * not stretched. The ratio comes from the styled background bitmap, from setWrapBackground() at
 * run time, or stays 2.56. onMeasure turns an exact width into an exact content height and
 * measures the children against that box.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.TintTypedArray;

import com.example.administrator.sondestreet.R;

public class WrapImgLinearLayout extends LinearLayout {
    private float mPicRitio = 2.56f;

    public WrapImgLinearLayout(Context context) {
        super(context);
    }

    public WrapImgLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.WrapImgLinearLayout);
        Drawable background = typedArray.getDrawable(R.styleable.WrapImgLinearLayout_background);

        // Only a bitmap drawable supplies a ratio; any other styled background keeps the default.
        if (background instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) background).getBitmap();

            mPicRitio = (float) (bitmap.getWidth() * 1.0 / bitmap.getHeight());
        }

        if (background != null) {
            setBackground(background);
        }
    }

    /**
     * id is expected to name a bitmap resource, because its decoded width and height give the new
     * ratio. The ratio is set before the background, so the next measure uses it.
     */
    public void setWrapBackground(int id) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
        mPicRitio = (float) (bitmap.getWidth() * 1.0 / bitmap.getHeight());
        setBackgroundResource(id);
        this.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int wContraintSize = width - getPaddingLeft() - getPaddingRight();
            // For example, width 720 with 20 px left and right padding and a 1000 x 500
            // background: 680 / 2.0 gives a content height of 340. The top and bottom padding are
            // then added for the final height.
            int hContraintSize = (int) (wContraintSize / mPicRitio + 0.5f);
            int height = hContraintSize + getPaddingBottom() + getPaddingTop();
            // Children are measured directly against the content box, so LinearLayout's own
            // orientation and weight measuring pass does not run here.
            measureChildren(MeasureSpec.makeMeasureSpec(wContraintSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(hContraintSize, MeasureSpec.EXACTLY));
            setMeasuredDimension(width, height);
        } else {
            // Widths that are not exact fall back to the normal LinearLayout measure and ignore
            // the ratio.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
