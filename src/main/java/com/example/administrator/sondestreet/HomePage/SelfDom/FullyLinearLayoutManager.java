package com.example.administrator.sondestreet.HomePage.SelfDom;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for a list inside a scrolling page: with wrap_content the RecyclerView
 * measures all its items (auto-measure), so the whole list is shown.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Uses LinearLayoutManager's defaults: vertical orientation, not reversed.
     */
    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
