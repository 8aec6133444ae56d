/*
 * Concrete layout that keeps the default header, footer and text updates, since all four hooks
 * return false, and fades the header text by scroll percent. The base constructor calls
 * changeDefaultRefreshView, which stores the header's text view here; the percent callbacks then
 * map a fraction to that view's alpha.
 */
package com.example.administrator.sondestreet.Util.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;

import java.util.List;

public class IOSSwipeRefreshLayout extends BaseIOSSwipeRefresh {
    /**
     * Separate from the base class field of the same name. Because it has no initializer, the
     * value assigned during base construction survives.
     */
    TextView refreshTextView;

    @Override
    public boolean addLoadView() {

        return false;
    }

    @Override
    public boolean addRefreshView() {

        return false;
    }

    @Override
    public boolean onLoadOrRefresh(boolean isNoMore) {
        return false;
    }

    @Override
    public <T> boolean onCompleted(List<T> items) {
        return false;
    }

    public IOSSwipeRefreshLayout(Context context) {
        super(context);
    }

    public IOSSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IOSSwipeRefreshLayout(Context context, AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void refreshStartScrolledPercent(float percent) {
        if (refreshTextView == null)
            return;
        MyLoge.addLoge("Math.abs:", "==" + percent);
        // Below 1 the pull hasn't reached the header height: 0.4 shows the pull-further prompt at
        // alpha 0.4. A value of 1 or more, or a negative one, shows the release prompt fully
        // opaque.
        if (percent < 1 && percent >= 0) {
            refreshTextView.setText("继续下拉刷新");
            refreshTextView.setAlpha(percent);
        } else {
            refreshTextView.setText("松手刷新");
            refreshTextView.setAlpha(1);
        }

    }

    @Override
    public void refreshEndScrolledPercent(float percent) {
        if (refreshTextView == null)
            return;
        // Same alpha mapping as the start callback, without changing the text.
        if (percent < 1 && percent >= 0) {
            refreshTextView.setAlpha(percent);
        } else {
            refreshTextView.setAlpha(1);
        }

    }

    @Override
    public void changeDefaultRefreshView(View progressView) {
        super.changeDefaultRefreshView(progressView);
        refreshTextView = (TextView) progressView.findViewById(R.id.text);
        // The cast requires the text view's parent in refresh_item to give it margin-based layout
        // params.
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) refreshTextView
                .getLayoutParams();
        marginLayoutParams.bottomMargin = -200;
        refreshTextView.setLayoutParams(marginLayoutParams);
        refreshTextView.setAlpha(0);
    }

}
