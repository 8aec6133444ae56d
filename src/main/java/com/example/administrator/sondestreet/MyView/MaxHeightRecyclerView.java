/*
 * Caps a RecyclerView's height at the mhrvMaxHeight attribute by swapping the height spec before
 * measuring.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.R;

/**
 * RecyclerView 多加了一个功能：最大高度
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private int mMaxHeight;

    /**
     * No attributes are read here, so the height stays uncapped.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }


    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // If the attribute is absent, the default of 0 is kept.
        mMaxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_mhrvMaxHeight, mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // With a cap of 300 px and a parent offering EXACTLY 800 px, the spec becomes AT_MOST 300,
        // so the list is at most 300 px tall and shorter when its content is. A cap of 0 or less
        // passes the spec through unchanged.
        int newHeightSpec = mMaxHeight > 0
                ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
                : heightSpec;
        super.onMeasure(widthSpec, newHeightSpec);
    }
}
