/*
 * Makes a RecyclerView page one item at a time and reports page events to an OnViewPagerListener.
 * A PagerSnapHelper created in init is attached when the manager joins its RecyclerView, along
 * with a child attach listener. Each scroll records the signed distance in mDrift, so when a child
 * detaches the listener learns the direction. When scrolling stops with exactly one child
 * attached, the snapped position is reported as selected.
 */
package com.example.administrator.sondestreet.Util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecycleView 布局处理
 */

public class MyLayoutManager extends LinearLayoutManager {


    private static final String TAG = "ViewPagerLayoutManager";

    /**
     * Optional: every callback checks for null, so events are dropped until setOnViewPagerListener
     * is called.
     */
    private OnViewPagerListener mOnViewPagerListener;

    private RecyclerView mRecyclerView;

    private PagerSnapHelper mPagerSnapHelper;

    /**
     * @param orientation LinearLayoutManager.VERTICAL
     *                    LinearLayoutManager.HORIZONTAL
     */
    public MyLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        init();
    }

    /**
     * @param orientation   LinearLayoutManager.VERTICAL
     *                      LinearLayoutManager.HORIZONTAL
     * @param reverseLayout false：Item 是从上到下，从左到右布局 true：Item 从下到上，从右到左布局。
     */
    public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        init();
    }

    /**
     * Last dy or dx passed to scrolling; zero or positive counts as forward in onPageRelease.
     */
    private int mDrift;//位移，用来判断移动方向

    private void init() {
        mPagerSnapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        // Snapping starts only here, because the helper needs the RecyclerView it works on.
        mPagerSnapHelper.attachToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        mRecyclerView.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    private RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {

        @Override
        public void onChildViewAttachedToWindow(View view) {
            // The callback fires only while exactly one child is attached, so attaches that happen
            // alongside other visible children do not trigger it.
            if (mOnViewPagerListener != null && getChildCount() == 1) {
                mOnViewPagerListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // For example, a scroll with dy 40 followed by a detach reports true, and dy -40
            // reports false.
            if (mDrift >= 0) {
                if (mOnViewPagerListener != null) {
                    mOnViewPagerListener.onPageRelease(true, getPosition(view));
                }
            } else {
                if (mOnViewPagerListener != null) {
                    mOnViewPagerListener.onPageRelease(false, getPosition(view));
                }
            }
        }
    };

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE: {
                View viewIdle = mPagerSnapHelper.findSnapView(this);
                // If no snap view is found, the position is NO_POSITION; only the idle case uses the
                // position.
                int positionIdle = viewIdle == null ? RecyclerView.NO_POSITION : getPosition(viewIdle);

                // Only a single settled page is reported. The second argument is true for the last
                // item, for example position 4 of 5 items.
                if (mOnViewPagerListener != null && getChildCount() == 1) {
                    mOnViewPagerListener.onPageSelected(positionIdle, positionIdle == getItemCount() - 1);
                }

                break;
            }
            // The position is computed here but not reported to the listener.
            case RecyclerView.SCROLL_STATE_DRAGGING: {
                View viewDragging = mPagerSnapHelper.findSnapView(this);
                int positionDragging = viewDragging == null ? RecyclerView.NO_POSITION : getPosition(viewDragging);

                break;
            }
            case RecyclerView.SCROLL_STATE_SETTLING: {
                View viewSettling = mPagerSnapHelper.findSnapView(this);
                int positionSettling = viewSettling == null ? RecyclerView.NO_POSITION : getPosition(viewSettling);

                break;
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.mOnViewPagerListener = listener;
    }
}
