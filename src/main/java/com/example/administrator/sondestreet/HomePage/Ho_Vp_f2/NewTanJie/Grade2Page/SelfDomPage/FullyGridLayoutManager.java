package com.example.administrator.sondestreet.HomePage.Ho_Vp_f2.NewTanJie.Grade2Page.SelfDomPage;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager for a grid inside a scrolling page: with wrap_content the RecyclerView
 * measures all its items (auto-measure), so the whole grid is shown.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * orientation takes GridLayoutManager.VERTICAL or HORIZONTAL. reverseLayout true lays items
     * out from the end.
     */
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
