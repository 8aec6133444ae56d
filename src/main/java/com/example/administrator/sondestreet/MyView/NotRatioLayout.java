/*
 * A FrameLayout whose height follows its width at a fixed width-to-height ratio of 3.47, but only
 * when the width is exact. In any other width mode it measures like a plain FrameLayout.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NotRatioLayout extends FrameLayout {
    private float mPicRitio = 3.47F;

    public NotRatioLayout(Context context) {
        super(context);
    }

    public NotRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                int width = MeasureSpec.getSize(widthMeasureSpec);

                int wLayout = width - getPaddingLeft() - getPaddingRight();
                // Rounds to the nearest pixel: an exact width of 1080 with no padding gives 1080 /
                // 3.47 + 0.5 = 311.7, so the content height is 311.
                int hLayout = (int) (wLayout / mPicRitio + 0.5f);

                int height = hLayout + getPaddingBottom() + getPaddingTop();

                widthMeasureSpec = MeasureSpec.makeMeasureSpec(wLayout, MeasureSpec.EXACTLY);
                int heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(hLayout, MeasureSpec.EXACTLY);
                // Children are measured against exact specs for the content area, not against the
                // original height spec.
                measureChildren(widthMeasureSpec, heightMeasureSpec2);

                setMeasuredDimension(width, height);
                break;
            default:
                // With a wrap_content or unspecified width, no ratio is applied.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                break;
        }
    }


}
