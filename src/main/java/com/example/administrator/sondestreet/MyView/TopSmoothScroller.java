/*
 * Smooth scroller for RecyclerView that stops with the target item's start edge aligned to the
 * list's start.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 顶部滚动美化,如果是底部滚动，将-1改成+1.
 */
public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    /**
     * 垂直方向滚动的目标位置。
     */
    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    /**
     * 水平方向滚动的目标位置。
     */
    @Override
    protected int getHorizontalSnapPreference() {
        // -1 is the value of SNAP_TO_START, so horizontal lists align the same way.
        return -1;
    }
}
