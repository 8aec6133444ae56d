/*
 * Scrolls a RecyclerView with a TopSmoothScroller to a target position, and checks whether it has
 * reached the bottom by comparing scroll extent plus offset against the scroll range.
 */
package com.example.administrator.sondestreet.Util;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.MyView.TopSmoothScroller;

public class RecyclerViewUtils {

    /**
     * @Descripe 置顶滚动
     * @param context
     * @param recyclerView
     * @param position
     */

    public static void scrollPositionItem(Context context, RecyclerView recyclerView ,int position){
        // The context is cast to Activity, so a non-Activity context throws ClassCastException;
        // scrolling stops when JudgeActivtiy reports the activity unusable.
        if (!JudgeActivtiy.isUseable((Activity)context)){
            return;
        }
        // Only LinearLayoutManager and its subclasses are scrolled; any other layout manager is
        // left untouched.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            TopSmoothScroller topSmoothScroller = new TopSmoothScroller(context);
            topSmoothScroller.setTargetPosition(position);
            recyclerView.getLayoutManager().startSmoothScroll(topSmoothScroller);
        }
    }

    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        // For example, an extent of 500 plus an offset of 1500 reaching a range of 2000 counts as
        // the bottom.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

}
