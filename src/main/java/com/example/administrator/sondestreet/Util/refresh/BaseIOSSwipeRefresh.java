/*
 * A ViewGroup that wraps one content view, with a header laid out above it and a footer below it,
 * and turns over-pulls at either end into refresh and load-more requests. For every event,
 * dispatchTouchEvent checks whether the content can still scroll. If it can't, the layout scrolls
 * itself by the finger step and sets intercept, which onInterceptTouchEvent returns. On release,
 * the current offset chooses between holding the header, holding the footer or returning to 0,
 * animated by a Scroller through computeScroll. Callers report results through setRefreshCompleted
 * and stopLoading, which clear the flags that stop listener calls from repeating.
 */
package com.example.administrator.sondestreet.Util.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;

import java.util.List;

/**
 * 下拉 上啦刷新框架
 */
public abstract class BaseIOSSwipeRefresh extends ViewGroup {

    /**
     * Multiplier on each finger step before it moves the layout. At 1 the layout follows the
     * finger one to one.
     */
    private float damping = 1f;
    /**
     * Recomputed as -getScrollY() at the start of every dispatched event. It is positive while the
     * header is pulled into view and negative while the footer is; for example, scrollY -40 gives
     * 40.
     */
    private float distance = 1f;
    /**
     * initY holds the previous event's Y so that each MOVE yields only the step since the last
     * one. initYed is the current Y, and deltY is that step times damping.
     */
    private float initY, initYed, deltY;
    private float downDistance; //记录手指瞬间滑动距离
    private View mTarget;
    Scroller scroller;
    /**
     * Header width and height, footer height and the full measured size, all refreshed in
     * onLayout. The release thresholds compare the pull against progressHeight and loadMoreHeight.
     */
    int progressWidth, progressHeight, loadMoreHeight, width, height;
    TextView refreshTextView, loadMoreTextView;
    /**
     * isRefreshing and isLoading are set when a listener callback fires and cleared by
     * setRefreshCompleted or stopLoading, so repeated pulls don't call the listener again in
     * between. isNoMore blocks further load-more pulls.
     */
    private boolean isNoMore, isRefreshing, isLoading;
    /**
     * Written by dispatchTouchEvent before it passes an event down, and returned by
     * onInterceptTouchEvent, so it decides whether the content child keeps the gesture.
     */
    boolean intercept;
    private View refreshView;
    private View loadMoreView;

    // override this method if does not want to addView
    public abstract boolean addLoadView();

    // override this method if does not want to addView
    public abstract boolean addRefreshView();

    // override this method if does not want to change
    public void changeDefaultRefreshView(View progressView) {
    }

    // override this method if does not want to change
    public void changeDefaultLoadMoreView(View progressView) {
    }

    // //加载 刷新 可以 在此 停止
    public abstract boolean onLoadOrRefresh(boolean isNoMore);

    // override this method if does not want to change
    public abstract <T> boolean onCompleted(List<T> items);

    //手指下拉时刷新进度
    public abstract void refreshStartScrolledPercent(float percent);

    //手指释放时，刷新过程进度
    public abstract void refreshEndScrolledPercent(float percent);

    public BaseIOSSwipeRefresh(Context context) {
        this(context, null);
    }

    public BaseIOSSwipeRefresh(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIOSSwipeRefresh(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The default header and footer are built here, so the abstract hooks run during base
        // construction, before any subclass field initializers have run.
        scroller = new Scroller(getContext());
        createProgressView();
        createLoadMoreProgressView();
        setClipChildren(false);
        // Raises the refresh text above sibling views. Skipped if a subclass returns true from
        // addRefreshView, since refreshTextView is then still null.
        if (refreshTextView != null) {
            refreshTextView.setTranslationZ(1);
        }
    }

    private void createProgressView() {
        // Returning true skips the default header and leaves refreshView and refreshTextView null.
        if (addRefreshView()) {
            return;
        }

        // Inflated against this layout without attaching, then added before any XML children
        // exist; that is why getTarget has to skip it.
        refreshView = LayoutInflater.from(getContext()).inflate(R.layout.refresh_item, this, false);
        refreshTextView = (TextView) refreshView.findViewById(R.id.text);
        refreshTextView.setText("正在刷新");


        addView(refreshView);
        changeDefaultRefreshView(refreshView);
    }

    private void createLoadMoreProgressView() {
        // Same pattern for the footer: returning true from addLoadView leaves loadMoreView and
        // loadMoreTextView null.
        if (addLoadView()) {
            return;
        }

        loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_item, this, false);
        loadMoreTextView = (TextView) loadMoreView.findViewById(R.id.text);
        loadMoreTextView.setText("正在加载中");

        addView(loadMoreView);
        changeDefaultLoadMoreView(loadMoreView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The content view is found lazily because XML children are added after construction.
        if (mTarget == null) {
            getTarget();
        }

        int height =
                getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The content gets exactly the padded inner size; a 1080x1920 layout with no padding
        // measures it at 1080x1920.
        mTarget.measure(MeasureSpec.makeMeasureSpec(
                getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                MeasureSpec.EXACTLY), MeasureSpec
                .makeMeasureSpec(height, MeasureSpec.EXACTLY));
        if (refreshView != null) {
            // Header and footer get the full width and a fixed 150 px height. onLayout reads
            // progressHeight and loadMoreHeight back from these measurements.
            refreshView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(150, MeasureSpec.EXACTLY));
        }
        loadMoreView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(150, MeasureSpec.EXACTLY));

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // These fields keep the full measured size; the locals below shadow them with the padded
        // size.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        int childleft = 0, childTop = 0;
        if (getChildCount() == 0) {
            return;
        }
        if (mTarget == null) {
            getTarget();
        }
        if (mTarget == null) {
            return;
        }

        childTop = getPaddingTop();
        childleft = getPaddingLeft();
        int width =
                getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height =
                getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // At rest the content fills the padded area. Scrolling the whole layout reveals the header
        // or footer instead of moving the content inside it.
        mTarget.layout(childleft, childTop, childleft + width, childTop
                + height);

        if (refreshView != null) {
            progressWidth = refreshView.getMeasuredWidth();
            progressHeight = refreshView.getMeasuredHeight();
        }
        loadMoreHeight = loadMoreView.getMeasuredHeight();

        if (refreshView != null) {
            // The header sits just above the top edge, from -progressHeight to 0, so it shows only
            // while scrollY is negative; with a 150 px header it is fully visible at scrollY -150.
            refreshView.layout(0, -progressHeight, progressWidth, 0);
        }
        // The footer starts at the full height (this.height, not the padded local), for example
        // 1920 to 2070 for a 150 px footer, and shows while scrollY is positive.
        loadMoreView.layout(0, this.height, width, this.height + loadMoreHeight);
    }

    /**
     * Takes the first child that is neither the default header nor the footer. Once mTarget is
     * set, it is never looked up again.
     */
    private void getTarget() {
        if (mTarget == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!child.equals(refreshView) && !child.equals(loadMoreView)) {
                    mTarget = child;
                    break;
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Read before the event is handled, so the release decision uses the offset from before
        // the final step is applied.
        distance = -getScrollY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initY = ev.getY();
                initYed = 0;
                // Stopping any running animation lets the new finger take over from the current
                // offset.
                scroller.forceFinished(true);
                intercept = false;
                return super.dispatchTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                initYed = ev.getY();
                // A drag from Y 500 to 530 gives deltY 30. initY then moves to 530, so the next
                // MOVE measures from there.
                deltY = (initYed - initY) * damping;
                initY = initYed;
                intercept = false;
                // The content can scroll both ways, so it is mid-list. The layout snaps back to 0
                // with a zero-length animation and leaves the move to the content.
                if (canChildScroll(-1) && canChildScroll(1)) {
                    smoothScrollYTo(0, 0);
                } else if ((canChildScroll(-1) && distance > 0f) || (canChildScroll(1) && distance < 0f)) {
                    // 子视图自身还能滚动，交给子视图处理
                } else {
                    // The content is at its end in this direction, so the layout moves itself.
                    // deltY 30 gives scrollBy(0, -30), taking scrollY from 0 to -30 and exposing
                    // 30 px of header; returning true keeps the event from the child.
                    intercept = true;
                    downDistance += deltY;
                    scrollBy(0, -(int) deltY);
                    return true;
                }
                // fall through
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // Only the first two MOVE branches fall through to here. With canChildScroll and
                // distance unchanged, they take the same branch again, ending in a snap to 0 or a
                // pass to the child.
                intercept = false;
                if (canChildScroll(-1) && canChildScroll(1)) {
                    smoothScrollYTo(0, 0);
                } else if ((canChildScroll(-1) && distance > 0f) || (canChildScroll(1) && distance < 0f)) {
                    return super.dispatchTouchEvent(ev);
                } else {
                    intercept = true;
                    // Passed down with intercept set, so onInterceptTouchEvent takes the gesture and
                    // the child gets ACTION_CANCEL instead of staying pressed.
                    super.dispatchTouchEvent(ev);
                    // The last finger step is applied, as in MOVE, before deciding where the
                    // layout settles.
                    initYed = ev.getY();
                    deltY = (initYed - initY) * damping;
                    downDistance += deltY;
                    scrollBy(0, -(int) deltY);

                    // With progressHeight 150, a pull to distance 200 settles the layout at -150
                    // and keeps the header shown. A pull to distance 100 falls through to the
                    // return to 0. This branch is refused while a load is pending.
                    if (distance > 0f && Math.abs(distance) > progressHeight && !isLoading) {
                        smoothScrollYTo(-progressHeight, 1000);
                        // isRefreshing stays true until setRefreshCompleted or stopLoading, and it
                        // is not set when no listener is registered.
                        if (onRefreshListener != null && !isRefreshing) {
                            onRefreshListener.onRefresh();
                            isRefreshing = true;
                        }
                        return true;
                    }
                    // Mirror case for load more, also refused while refreshing or once isNoMore is
                    // set. The layout settles at +loadMoreHeight so the footer stays visible.
                    if (distance < 0f && Math.abs(distance) > loadMoreHeight && !isRefreshing && !isNoMore) {
                        smoothScrollYTo(loadMoreHeight, 1000);
                        if (onRefreshListener != null && !isLoading) {
                            onRefreshListener.onLoadMore();
                            isLoading = true;
                        }
                        return true;
                    }

                    // The pull was too short for either action, so the layout animates back to
                    // rest over one second.
                    smoothScrollYTo(0, 1000);
                    return true;
                }
                break;
            default:
                return super.dispatchTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        MyLoge.addLoge("<<<<<intercept:", "===" + intercept);
        // Intercepts when the gesture belongs to this layout.
        return intercept;
    }


    /**
     * Unless onCompleted returns true, both default text views are written, so the default header
     * and footer must exist. This method does not move the layout.
     */
    public <T> void setRefreshCompleted(List<T> items) {
        if (!onCompleted(items)) {
            refreshTextView.setText("刷新成功");
            if (items != null && items.size() > 0) {
                loadMoreTextView.setText("正在加载中");
            } else {
                loadMoreTextView.setText("----  我也是有底线的  ----");
            }
        }
        // A null or empty list sets isNoMore, which blocks the load-more branch on release; a
        // non-empty list clears it.
        isNoMore = items == null || items.size() <= 0;   //没有更多
        isRefreshing = false;
        isLoading = false;
    }

    /**
     * Clears both request flags, leaves isNoMore as it is, and returns to rest over two seconds.
     */
    public void stopLoading() {
        isRefreshing = false;
        isLoading = false;
        smoothScrollYTo(0, 2000);
    }

    private boolean canItemsFillParent() {    //列表没有填充满 不能 加载更多
        boolean canItemsFillParent = true;
        if (mTarget instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) mTarget;
            int bottom = group.getChildAt(group.getChildCount() - 1).getBottom();
            if (bottom < mTarget.getMeasuredHeight()) {
                canItemsFillParent = false;
            }
        }
        return canItemsFillParent;
    }


    public boolean canChildScroll(int direction) {
        // -1 asks whether the content can scroll toward its top, and 1 toward its bottom. mTarget
        // must already be found by measure or layout.
        return mTarget.canScrollVertically(direction);
    }

    private void smoothScrollYTo(int y, int duration) {
        MyLoge.addLoge("smoothScrollYTo:", getScrollY() + "");
        // Animates from the current offset by the difference to y; from scrollY -200 to y -150 the
        // delta is 50. invalidate leads to computeScroll, which applies each step.
        scroller.startScroll(0, getScrollY(), 0, y - getScrollY(), duration);
        invalidate();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // True while the animation has steps left. Each frame applies the position and posts
        // another invalidate, so the loop ends when the Scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            MyLoge.addLoge("onLoadOrRefresh", "onLoadOrRefresh     " + scroller.getCurrY());
            if (!onLoadOrRefresh(isNoMore)) {
                // Unless the hook returns true, reports the offset as a fraction of header height
                // (currY -75 with progressHeight 150 gives 0.5) and resets both texts from
                // isNoMore.
                refreshEndScrolledPercent(Math.abs(1.0f * scroller.getCurrY() / progressHeight));
                refreshTextView.setText("正在刷新");
                if (isNoMore) {
                    loadMoreTextView.setText("----  我也是有底线的  ----");
                } else {
                    loadMoreTextView.setText("正在加载中");
                }
            }

            postInvalidate();
        }
    }

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    OnRefreshListener onRefreshListener;

    /**
     * Holds one listener; a second call replaces the first.
     */
    public void addOnRefreshListener(OnRefreshListener onRefresh) {
        this.onRefreshListener = onRefresh;
    }
}
