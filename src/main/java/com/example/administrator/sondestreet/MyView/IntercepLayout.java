package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Frame around a video player that keeps every touch for itself, so taps and long presses
 * reach the frame's own listeners instead of the player's controls.
 */
public class IntercepLayout extends FrameLayout {

    public IntercepLayout(Context context) {
        super(context);
    }

    public IntercepLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntercepLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always true: children never receive touches, which go to this frame's onTouchEvent and
        // listeners instead.
        return true;
    }
}
