/*
 * Pull-to-refresh header for SmartRefreshLayout made of one centred TextView, 100 dp tall with a
 * fixed background colour. Its only behaviour is text changes. onStateChanged sets the pull-down,
 * refreshing and release texts, while onStartAnimator and onFinish write their own labels. The
 * drag, colour and initialisation callbacks are left empty.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MyRefreshHeader extends RelativeLayout implements RefreshHeader {
    private Context context;
    private TextView textView;
    private View view;

    public MyRefreshHeader(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MyRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MyRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(0xfff2f2f2);
        // 100 dp converted to pixels, so the header height is the same on any screen density.
        textView.setHeight(PxtoDpUntils.dp2pxInt(context, 100));
        this.setGravity(Gravity.CENTER);
        this.addView(textView);

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Scale is the SpinnerStyle this header reports to the refresh layout.
        return SpinnerStyle.Scale;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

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
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        textView.setText("onStartAnimator");

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        textView.setText("onFinish");
        // The layout waits 500 milliseconds before the header springs back.
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout,
                               RefreshState oldState, RefreshState newState) {
        // None has no break and falls into PullDownToRefresh, which sets the same text. Other
        // states keep whatever text was set last, including the onStartAnimator and onFinish
        // labels.
        switch (newState) {
            case None:
                textView.setText("下拉开始刷新");
            case PullDownToRefresh:
                textView.setText("下拉开始刷新");

                break;
            case Refreshing:

                textView.setText("正在刷新");

                break;
            case ReleaseToRefresh:
                textView.setText("释放立即刷新");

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
