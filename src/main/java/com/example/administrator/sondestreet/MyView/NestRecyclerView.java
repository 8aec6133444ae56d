/*
 * A vertical-list RecyclerView that measures itself to the full height of its content. Its
 * overscroll glow and nested scrolling are off, so an enclosing scroll container does the
 * scrolling.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NestRecyclerView extends RecyclerView {

    /**
     * This constructor sets no layout manager, so code that builds the view this way must set one.
     */
    public NestRecyclerView(Context context) {
        super(context);
    }

    public NestRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setOverScrollMode(OVER_SCROLL_NEVER);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        //让RecyclerView充满内容的高度
        int heightSe = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // An unspecified height lets the list take as much height as its content needs.
        super.onMeasure(widthSpec, heightSe);
    }
}
