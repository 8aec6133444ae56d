/*
 * Reports whether a list has been scrolled to its end. The AbsListView check compares the last
 * visible child's bottom with the list height, and the RecyclerView check compares scroll extent
 * plus offset with the scroll range; both return false for a null view.
 */
package com.example.administrator.sondestreet.Util;

import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

public class ReachBottomEdgeUtil {
    /**
     * @Pattern 作用 判断listView是否滑动到底了
     */
    public static boolean  isListViewReachBottomEdge(AbsListView listView) {
        if (listView == null) { return false; }
        boolean result = false;
        // getChildAt counts only on-screen children, so the last item's view sits at index last
        // visible minus first visible; the bottom is reached when that view's bottom is within the
        // list height.
        if (listView.getLastVisiblePosition() == (listView.getCount() - 1)) {
            final View bottomChildView = listView.getChildAt(listView.getLastVisiblePosition() - listView.getFirstVisiblePosition());
            if (bottomChildView == null) { return false;}
            result = listView.getHeight() >= bottomChildView.getBottom();
        }
        return result;
    }

    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        // For example, an extent of 800 plus an offset of 1200 meets a range of 2000, so the list
        // counts as being at the bottom.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }
}
