/*
 * Offsets the cells of a grid with spanCount columns, splitting each horizontal gap between
 * neighbours so that every column ends up the same width.
 */
package com.example.administrator.sondestreet.HomePage.SelfDom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration{
    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int count,int space,boolean includeedge) {
        this.spanCount = count;
        this.spacing = space;
        this.includeEdge = includeedge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge){
            // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left/right of 30/10,
            // 20/20 and 10/30, so each inner gap is 30 and both outer edges are 30.
            outRect.left = spacing - spacing * column / spanCount;
            outRect.right = spacing * (column + 1) / spanCount;
            if (position < spanCount){
                outRect.top = spacing;
            }
                outRect.bottom = spacing;
        }else {
            // Same example without edges: 0/20, 10/10 and 20/0, giving inner gaps of 30 and no
            // outer margin.
            outRect.left = spacing * column / spanCount;
            outRect.right = spacing - spacing * (column + 1) / spanCount;
            if (position >= spanCount){
                // Uses integer division, so a spacing of 30 gives 600/11 = 54. The first row gets
                // no top offset.
                outRect.top = spacing * 20/ 11;
            }
        }
    }
}
