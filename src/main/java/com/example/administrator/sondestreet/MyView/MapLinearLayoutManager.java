/*
 * A LinearLayoutManager whose vertical scrolling can be switched off by a flag. MapRelativeLayout
 * flips this flag during touches, so the list stays still while its panel is being dragged.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.uikit.MyLoge;

public class MapLinearLayoutManager extends LinearLayoutManager {
    // 是否允许滑动,默认允许滑动
    private boolean isScrollEnabled = true;


    public MapLinearLayoutManager(Context context) {
        super(context);
    }

    public MapLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MapLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
        MyLoge.addLoge("setScrollEnabled",isScrollEnabled+"   ..");
    }

    public boolean getScrollEnabled() {
        return this.isScrollEnabled;
    }

    /**
     * Both conditions must hold: with the flag off, even a vertical list reports that it cannot
     * scroll, so the list does not consume drags.
     */
    @Override
    public boolean canScrollVertically() {
        // 方法的返回值，决定是否能滑动
        return isScrollEnabled && super.canScrollVertically();
    }


}
