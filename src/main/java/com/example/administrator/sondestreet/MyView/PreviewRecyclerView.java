/*
 * Makes a RecyclerView hand multi-finger gestures to its children instead of scrolling.
 * dispatchTouchEvent and onInterceptTouchEvent share the isLock flag: a second finger going down
 * (ACTION_POINTER_DOWN) sets it, and the final ACTION_UP clears it. While it is set, interception
 * returns false, so the list does not take over the gesture.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class PreviewRecyclerView extends RecyclerView {

    public PreviewRecyclerView(Context context) {
        super(context);
    }

    public PreviewRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 是否当前有多个手指触摸
     */
    private boolean isLock = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_UP:
                isLock = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                isLock = true;
                break;
        }

        if (isLock) {
            return false;
        } else {
            return super.onInterceptTouchEvent(e);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {

        // The flag is updated here as well because dispatch sees every event, while
        // onInterceptTouchEvent may stop being called once a child is handling the gesture.
        int action = e.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_UP:
                isLock = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                isLock = true;
                break;
        }
        return super.dispatchTouchEvent(e);
    }
}
