/*
 * GridLayoutManager that reports no support for predictive item animations, so RecyclerView skips
 * the predictive pre-layout pass when it animates item changes.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 描  述：关闭预测动画的GridLayoutManager
 */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * The constructors only forward to GridLayoutManager, so this override is the sole change in
     * behavior.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
