package com.example.administrator.sondestreet.MyView;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager of the personal page's list.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        // Vertical and not reversed, which are LinearLayoutManager's defaults.
        super(context);
    }
}
