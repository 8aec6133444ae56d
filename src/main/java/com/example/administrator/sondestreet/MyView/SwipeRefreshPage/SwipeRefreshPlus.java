package com.example.administrator.sondestreet.MyView.SwipeRefreshPage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Collection;

/**
 * 下拉刷新 + 上拉加载: a SwipeRefreshLayout that also asks for the next page when the list is
 * dragged up at its end. Callers answer both with httpData("down"/"up"), then call stopLoading()
 * and setNoMore(type, list) with the page they got.
 */
public class SwipeRefreshPlus extends SwipeRefreshLayout {

    /** Pull-down and pull-up (also the default). */
    public static final int MODE_BOTH = 1;
    /** Pull-down only. */
    public static final int MODE_REFRESH_ONLY = 2;
    /** Pull-up only. */
    public static final int MODE_LOADMORE_ONLY = 3;

    private int refreshMode = MODE_BOTH;
    private boolean loading;
    private boolean noMore;
    private float downY;
    private final int touchSlop;
    private OnRefreshListener onRefreshListener;

    public SwipeRefreshPlus(Context context) {
        this(context, null);
    }

    public SwipeRefreshPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Pull-down goes through this inner listener. The public setOnRefreshListener below takes
        // this class's own interface, so it does not replace this one.
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down starts a fresh first page, so pull-up works again.
                noMore = false;
                if (onRefreshListener != null) {
                    onRefreshListener.onPullDownToRefresh();
                } else {
                    // With no listener, the spinner is stopped at once.
                    setRefreshing(false);
                }
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /** 1 both, 2 pull-down only, 3 pull-up only; other values act as 1. */
    public void setRefreshMode(int mode) {
        refreshMode = mode;
        // Disabling the layout only stops pull-down. dispatchTouchEvent still runs, so pull-up
        // keeps working.
        setEnabled(mode != MODE_LOADMORE_ONLY);
    }

    /** Ends a pull-down or pull-up in progress. */
    public void stopLoading() {
        setRefreshing(false);
        // Pull-up stays blocked until this call or goneLoadMore clears loading.
        loading = false;
    }

    /** After a page ("down"/"top" first page, "up" next page): an empty page means no more to load. */
    public void setNoMore(String type, Object data) {
        // type is not read. null or an empty Collection ends paging; any other non-null value,
        // even a non-Collection, means there is more.
        noMore = data == null || (data instanceof Collection && ((Collection<?>) data).isEmpty());
    }

    /** Drops the pull-up state, e.g. when the list jumps back to its top. */
    public void goneLoadMore() {
        loading = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The distance is measured from the down point. It fires on every move past the
                // slop, and the loading flag keeps it to one request.
                if (downY - ev.getY() > touchSlop) {
                    checkLoadMore();
                }
                break;
            default:
                break;
        }
        // Always passed on, so the list keeps scrolling while a pull-up starts.
        return super.dispatchTouchEvent(ev);
    }

    private void checkLoadMore() {
        if (refreshMode == MODE_REFRESH_ONLY || loading || noMore || isRefreshing() || onRefreshListener == null) {
            return;
        }
        View target = getTarget();
        // Being unable to scroll further down means the end of the list is on screen.
        if (target == null || target.canScrollVertically(1)) {
            return;
        }
        loading = true;
        onRefreshListener.onPullUpToRefresh();
    }

    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // the other child is the refresh circle
            if (!(child instanceof ImageView)) {
                return child;
            }
        }
        return null;
    }

    public interface OnRefreshListener {
        void onPullDownToRefresh();

        void onPullUpToRefresh();
    }
}
