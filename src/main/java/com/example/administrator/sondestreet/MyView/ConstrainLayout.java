/*
 * A ConstraintLayout that can take its height from its width. Once a positive width-to-height
 * ratio is set, onMeasure replaces the incoming height spec with an exact size, then lets the
 * normal constraint measuring run with it.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The app's name for a ConstraintLayout block of its pages and dialogs.
 */
public class ConstrainLayout extends ConstraintLayout {

    // width / height; 0 keeps the normal measuring
    private float mPicRitio;

    public ConstrainLayout(Context context) {
        super(context);
    }

    public ConstrainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstrainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Requests a layout because the ratio only takes effect in onMeasure. Zero or a negative value
     * leaves the height spec alone.
     */
    public void setmPicRitio(float mPicRitio) {
        this.mPicRitio = mPicRitio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mPicRitio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // For example, a width of 1080 with ratio 1.5 gives an exact height of 720. The width
            // spec is passed on unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / mPicRitio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
