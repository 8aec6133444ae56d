package com.example.administrator.sondestreet.Util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onBottom when a list scrolled forward reaches its end; orientation is
 * LinearLayoutManager.HORIZONTAL (0) or VERTICAL (1).
 */
public abstract class OnRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private final int orientation;

    public OnRecyclerViewScrollListener(int orientation) {
        this.orientation = orientation;
    }

    public abstract void onBottom();

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            if (dx > 0 && !recyclerView.canScrollHorizontally(1)) {
                onBottom();
            }
        } else if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            onBottom();
        }
    }
}
