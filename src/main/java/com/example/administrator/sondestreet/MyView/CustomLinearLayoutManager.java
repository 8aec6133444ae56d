package com.example.administrator.sondestreet.MyView;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The LinearLayoutManager of the paged photo / video lists (one item per page with PagerSnapHelper).
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * Adds nothing to LinearLayoutManager; this constructor gives vertical, not reversed.
     */
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
