/*
 * Load-more footer for SmartRefreshLayout made of a single centred TextView, 50 dp tall, whose
 * text follows the layout's callbacks. setNoMoreData switches between the no-more-data text and
 * the pull-to-load text, and while no-more-data is set, onStartAnimator, onFinish and
 * onStateChanged leave the text as it is. The drag and colour callbacks are left empty, so the
 * footer only changes its text and shows no drag animation.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MyRefreshFoot extends RelativeLayout implements RefreshFooter {
    private Context context;
    private TextView textView;
    /**
     * Starts false, and the TextView stays blank until a state change or a change of this flag
     * writes text.
     */
    private boolean mNoMoreData = false;

    public MyRefreshFoot(Context context) {
        super(context);
        this.context = context;
        initView();

    }

    public MyRefreshFoot(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MyRefreshFoot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // 50 dp converted to pixels, so the footer height is the same on any screen density.
        textView.setHeight(PxtoDpUntils.dp2pxInt(context, 50));
        this.setGravity(Gravity.CENTER);
        this.addView(textView);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {

        // Text is written only when the flag actually changes, so repeated calls with the same
        // value leave the current text alone.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                textView.setText("没有更多");
            } else {
                textView.setText("上拉加载更多");
            }
        }
        // Returning true tells the layout that this footer shows the no-more-data state itself.
        return true;
    }
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Keeps the no-more-data text instead of overwriting it with the animation text.
        if (mNoMoreData) return;
        textView.setText("onStartAnimator");
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The return value is the delay in milliseconds before the layout springs back:
        // Integer.MAX_VALUE while no more data is set, 500 otherwise.
        if (mNoMoreData) return Integer.MAX_VALUE;
        textView.setText("onFinish");
        return 500;
    }

    @Override
    public void onPulling(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (mNoMoreData) return;
        // States not listed here leave the text unchanged.
        switch (newState) {
            // No break, so None falls through and the text ends up as PullUpToLoad.
            case None:
                textView.setText("None");

            case PullUpToLoad:
                textView.setText("PullUpToLoad");
                break;
            // No break, so Loading falls through and the text ends up as LoadReleased.
            case Loading:
                textView.setText("Loading");

            case LoadReleased:

                textView.setText("LoadReleased");

                break;
            case ReleaseToLoad:

                textView.setText("ReleaseToLoad");

                break;
            case Refreshing:

                textView.setText("Refreshing");

                break;
        }
    }
    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drags are not handled, so onHorizontalDrag below stays empty.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
