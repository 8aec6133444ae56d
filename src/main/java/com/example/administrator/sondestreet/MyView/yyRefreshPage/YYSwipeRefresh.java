/*
 * SwipeRefreshPlus that reports only pull-up. setOnLoadMoreListener installs a refresh listener
 * that forwards pull-up to onLoadMore and closes a pull-down at once.
 */
package com.example.administrator.sondestreet.MyView.yyRefreshPage;

import android.content.Context;
import android.util.AttributeSet;

import com.example.administrator.sondestreet.MyView.SwipeRefreshPage.SwipeRefreshPlus;

/**
 * SwipeRefreshPlus that only reports pull-up (load more) through OnLoadMoreListener.
 */
public class YYSwipeRefresh extends SwipeRefreshPlus {

    public YYSwipeRefresh(Context context) {
        this(context, null);
    }

    public YYSwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadMoreListener(final OnLoadMoreListener listener) {
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // A pull-down is ended right away, so its indicator does not stay on screen.
                stopLoading();
            }

            @Override
            public void onPullUpToRefresh() {
                listener.onLoadMore();
            }
        });
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
