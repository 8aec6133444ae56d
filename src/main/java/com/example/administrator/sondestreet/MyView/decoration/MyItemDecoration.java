/*
 * Adds the same gap on all four sides of every item in a RecyclerView, fixed once at construction
 * from the screen density.
 */
package com.example.administrator.sondestreet.MyView.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even 5dp space around each item of a grid list.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public MyItemDecoration(Context context) {
        // Rounded rather than truncated, so density 2.75 gives 13.75, which becomes 14px.
        // Neighbouring items each add their own gap, so the space between two items is twice the
        // space at the list's outer edge.
        space = Math.round(5 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
