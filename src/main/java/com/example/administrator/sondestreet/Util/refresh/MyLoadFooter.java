/*
 * Loading footer for SmartRefreshLayout, built from the load_item layout's text and SpinKitView
 * spinner. The library reports states through onStateChanged, which shows the spinner and rewrites
 * the text. setNoMoreData switches to an end message with the spinner hidden, and while its flag
 * is true, onStateChanged ignores later states. The drag, animation and color callbacks are left
 * empty, and the view handed to the library is this layout itself.
 */
package com.example.administrator.sondestreet.Util.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 正在加载视图
 */

public class MyLoadFooter extends LinearLayout implements RefreshFooter {

    private TextView text;
    private SpinKitView spinKitView;

    /**
     * Set only by setNoMoreData; while true, onStateChanged returns early so the end message
     * stays.
     */
    private boolean noMoreData;

    public MyLoadFooter(Context context) {
        this(context, null);
    }

    public MyLoadFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyLoadFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflated without attaching, then added as the only child after removeAllViews. The text
        // and spinner references are taken first and reused by every later update.
        View progressView = LayoutInflater.from(getContext()).inflate(R.layout.load_item, this, false);
        text = (TextView) progressView.findViewById(R.id.text);
        spinKitView = (SpinKitView) progressView.findViewById(R.id.spinKitView);

        removeAllViews();
        addView(progressView);
    }


    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.values[0];
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (noMoreData) {
            return;
        }
        // Brings back the spinner that setNoMoreData hides, once the flag has been cleared.
        spinKitView.setVisibility(VISIBLE);

        // None, and any state not listed, leave the text unchanged.
        switch (newState) {
            case None:
                break;
            case PullUpToLoad:
                text.setText("上拉加载");
                break;
            case Loading:
                text.setText("正在加载");
                break;
            case ReleaseToLoad:
                text.setText("松开加载");
                break;
            case LoadFinish:
                text.setText("加载成功");
                break;
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }


    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Any call shows the end message and hides the spinner; after a call with false, the next
        // onStateChanged restores the spinner and overwrites the text.
        this.noMoreData = noMoreData;
        text.setText("我也是有底线的");
        spinKitView.setVisibility(GONE);
        return noMoreData;
    }

    /**
     * Returning 0 asks the library for no extra display time before the footer closes.
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        //完成刷新
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }


}
