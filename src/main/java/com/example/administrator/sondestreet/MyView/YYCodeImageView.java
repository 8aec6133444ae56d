/*
 * A FrameLayout whose constructor adds two children: a CircleImageView filling the frame for the
 * head picture, and a hidden ImageView anchored at the bottom-right for the badge. onSizeChanged
 * sizes the badge to a third of the frame's shorter side. The border setters pass straight through
 * to the CircleImageView.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 头像控件: a round head image with a small badge (e.g. the authentication mark) in its
 * bottom-right corner. Callers load the head into getBigCircleImageView() and show or hide the
 * badge through getSmallCircleImageView().
 */
public class YYCodeImageView extends FrameLayout {

    private CircleImageView bigCircleImageView;
    private ImageView smallCircleImageView;

    public YYCodeImageView(Context context) {
        this(context, null);
    }

    public YYCodeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YYCodeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bigCircleImageView = new CircleImageView(context);
        bigCircleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first, so the badge added after it draws on top.
        addView(bigCircleImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        smallCircleImageView = new ImageView(context);
        // Starts GONE; callers show it through getSmallCircleImageView.
        smallCircleImageView.setVisibility(GONE);
        // Sized 0x0 until onSizeChanged gives it real dimensions.
        addView(smallCircleImageView, new LayoutParams(0, 0, Gravity.BOTTOM | Gravity.END));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The badge is a third of the head's size.
        LayoutParams lp = (LayoutParams) smallCircleImageView.getLayoutParams();
        // For example, a 90x120 frame gives a 30px square badge.
        int size = Math.min(w, h) / 3;
        // Skipping an unchanged size avoids a layout request on every size callback.
        if (lp.width != size) {
            lp.width = size;
            lp.height = size;
            // onSizeChanged runs inside a layout pass, so the new size is requested in a posted
            // Runnable that runs after that pass.
            post(new Runnable() {
                @Override
                public void run() {
                    smallCircleImageView.requestLayout();
                }
            });
        }
    }

    public CircleImageView getBigCircleImageView() {
        return bigCircleImageView;
    }

    public ImageView getSmallCircleImageView() {
        return smallCircleImageView;
    }

    public void setBorderWidth(int width) {
        bigCircleImageView.setBorderWidth(width);
    }

    public void setBorderColor(int color) {
        bigCircleImageView.setBorderColor(color);
    }
}
