/*
 * A sliding panel that starts below the screen and is dragged or animated between there and the
 * top of its parent by changing its top margin. bindRecyclerView wires three listeners: a scroll
 * listener records whether the list is at its top, an item touch listener decides when the panel
 * takes the gesture from the list, and the panel's own touch listener moves the margin. The panel
 * takes a gesture through setIntercept(true), which makes onInterceptTouchEvent claim the touches;
 * topAnim sets it back to false when the panel reaches the top. isTop, isAnim and the shared start
 * coordinate my tie the listeners together.
 */
package com.example.administrator.sondestreet.MyView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.administrator.sondestreet.MyApplicition;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.PxtoDpUntils;
import com.example.administrator.sondestreet.Util.ReachBottomEdgeUtil;
import com.example.administrator.sondestreet.Util.ScreenUtils;

public class MapRelativeLayout extends RelativeLayout {

    /**
     * The panel's own layout params, changed in place and reapplied on every move and animation
     * frame.
     */
    private ViewGroup.MarginLayoutParams showDataParams;
    /**
     * Raw y at the last ACTION_DOWN, shared by both touch listeners to measure drag distance.
     */
    private float my = 0;
    /**
     * Becomes true when topAnim finishes and false when bottomAnim finishes.
     */
    private boolean isTop = false;
    /**
     * True while the list cannot scroll further up, that is, while it shows its first rows.
     */
    private boolean isFirst = true;
    /**
     * While true, the panel's touch listener ignores every event, so a drag cannot fight a running
     * animation.
     */
    private boolean isAnim;
    private boolean isIntercept;
    /**
     * Margin at bind time, the screen height; drags that start from the bottom are measured from
     * it.
     */
    private int showDataParamsTopMargin;
    private RecyclerView recyclerView;

    public MapRelativeLayout(Context context) {
        super(context);
    }

    public MapRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Returns whatever setIntercept last set; when true, touches go to this layout instead of its
     * children, the list included.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isIntercept;

    }

    public void setIntercept(boolean isIntercept) {
        this.isIntercept = isIntercept;
    }


    /**
     * Both arguments must be non-null or nothing is wired. It must run once the view has
     * MarginLayoutParams, because the panel is moved off-screen here.
     */
    public void bindRecyclerView(RecyclerView recyclerView, MapLinearLayoutManager mapLinearLayoutManager) {
        this.recyclerView = recyclerView;
        initRecyclerViewListener(this, mapLinearLayoutManager);

    }

    private void initRecyclerViewListener(MapRelativeLayout showDataLayout, final MapLinearLayoutManager mapLinearLayoutManager) {
        if (recyclerView != null && mapLinearLayoutManager != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // 判断是滑动状态 && 滑到底部
                    ReachBottomEdgeUtil.isSlideToBottom(recyclerView);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // canScrollVertically(-1) is false once the list cannot scroll up, which marks
                    // it as at its top.
                    if (recyclerView.canScrollVertically(-1)) {
                        isFirst = false;
                    } else {
                        isFirst = true;
                    }
                }
            });


            recyclerView.setClickable(true);
            recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    int action = e.getAction(); //捕获触摸事件
                    switch (action) {
                        case MotionEvent.ACTION_DOWN: //按下屏幕
                            my = e.getRawY();
                            MyLoge.addLoge("initTouchrecycleView", "recycleView down" + mapLinearLayoutManager.getScrollEnabled());
                            // While the panel is not at the top, the list is frozen on press, so
                            // the drag moves the panel instead.
                            if (!isTop)
                                mapLinearLayoutManager.setScrollEnabled(false);
                            break;

                        case MotionEvent.ACTION_MOVE:  //移动的时候
                            MyLoge.addLoge("initTouchrecycleView", "recycleView move" + mapLinearLayoutManager.getScrollEnabled());


                            float absY = my - e.getRawY();
                            MyLoge.addLoge("initTouch", "ACTION_MOVE" + "    " + absY + "  canScrollVertically   " + isFirst);
                            // At the top, with the list at its first row, a downward drag (finger
                            // moving down gives a negative absY) hands the gesture to the panel so
                            // it can be pulled down.
                            if (absY < 0 && isFirst) {
                                if (isTop)
                                    showDataLayout.setIntercept(true);
                            }

                            // Below the top, any vertical drag beyond 10 dp, up or down, hands the
                            // gesture to the panel.
                            if (!isTop && Math.abs(absY) > PxtoDpUntils.dp2pxInt(MyApplicition.getContext(), 10))
                                showDataLayout.setIntercept(true);

                            break;
                        case MotionEvent.ACTION_UP://松开
                            MyLoge.addLoge("initTouchrecycleView", "recycleView up" + mapLinearLayoutManager.getScrollEnabled());
                            if (!isTop)
                                mapLinearLayoutManager.setScrollEnabled(true);
                            break;
                    }

                    // The listener never claims the event itself; touches are redirected only
                    // through the parent's interception.
                    return false;
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent motionEvent) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean b) {

                }
            });


            showDataParams = (ViewGroup.MarginLayoutParams) showDataLayout.getLayoutParams();
            showDataLayout.setIntercept(false);
            // The panel starts one screen height down, fully hidden.
            showDataParams.topMargin = ScreenUtils.getScreenHeight(MyApplicition.getContext());
            showDataLayout.setLayoutParams(showDataParams);
            showDataParamsTopMargin = showDataParams.topMargin;
            showDataLayout.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!isAnim) {
                        int action = event.getAction(); //捕获触摸事件
                        switch (action) {
                            case MotionEvent.ACTION_DOWN: //按下屏幕
                                my = event.getRawY();
                                MyLoge.addLoge("initTouchrecycleView", "layout down" + mapLinearLayoutManager.getScrollEnabled());
                                break;

                            case MotionEvent.ACTION_MOVE:
                                MyLoge.addLoge("initTouchrecycleView", "layout MOVE" + mapLinearLayoutManager.getScrollEnabled());
                                // Re-enables list scrolling on every move, undoing the freeze set
                                // on press.
                                mapLinearLayoutManager.setScrollEnabled(true);
                                float absY = my - event.getRawY();
                                MyLoge.addLoge("initTouch", "ACTION_MOVE" + "    " + absY + "  showDataParams.topMargin   " + showDataParams.topMargin);

                                // At the top, the margin follows the finger down: with absY = -80
                                // the margin becomes 80, while an upward drag gives a negative
                                // value and is skipped. Below the top, the margin is the start
                                // height minus the drag, e.g. 1920 - 300 = 1620 for a 300 px
                                // upward drag.
                                if (isTop) {
                                    if (0 - absY >= 0)
                                        showDataParams.topMargin = (int) (0 - absY);
                                } else {
                                    showDataParams.topMargin = (int) (showDataParamsTopMargin - absY);
                                }
                                // Negative margins are never applied, so the panel cannot be
                                // dragged above the top.
                                if (showDataParams.topMargin >= 0)
                                    showDataLayout.setLayoutParams(showDataParams);

                                break;

                            case MotionEvent.ACTION_UP://松开
                                // Release snaps the panel only when isTop: less than 150 dp down
                                // returns it to the top, and further closes it. Below the top
                                // nothing runs on release, so the panel stays where the finger
                                // left it.
                                if (isTop) {

                                    if (showDataParams.topMargin < PxtoDpUntils.dp2pxInt(MyApplicition.getContext(), 150)) {
                                        topAnim(showDataLayout);
                                    } else {

                                        bottomAnim(showDataLayout);
                                    }
                                }
                                break;
                        }
                    }
                    return false; // 不拦截事件
                }
            });

        }

    }

    /**
     * Animates the margin from its current value to 0 over 200 ms, decelerating, and posts each
     * frame to the view. Only on the frame whose value equals 0 does isTop become true, the panel
     * stop intercepting and the listener get told.
     */
    private void topAnim(final MapRelativeLayout showDataLayout) {
        isAnim = true;
        ValueAnimator vaIn = ValueAnimator.ofFloat(showDataParams.topMargin, 0);
        vaIn.setInterpolator(new DecelerateInterpolator());
        vaIn.setDuration(200);
        vaIn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                final float currentValue = (float) animation.getAnimatedValue();
                showDataLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        showDataParams.topMargin = (int) currentValue;
                        showDataLayout.setLayoutParams(showDataParams);
                        if (currentValue == 0) {
                            isAnim = false;
                            isTop = true;
                            showDataLayout.setIntercept(false);
                            if (onMoveListener != null)
                                onMoveListener.topAnim();
                        }
                    }
                });

            }
        });
        vaIn.start();
    }

    /**
     * Animates the margin to the screen height, hiding the panel; on arrival isTop becomes false,
     * while the intercept flag is left as it was.
     */
    private void bottomAnim(final MapRelativeLayout showDataLayout) {
        isAnim = true;

        ValueAnimator vaIn = ValueAnimator.ofFloat(showDataParams.topMargin, ScreenUtils.getScreenHeight(MyApplicition.getContext()));
        vaIn.setInterpolator(new DecelerateInterpolator());
        vaIn.setDuration(200);
        vaIn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                final float currentValue = (float) animation.getAnimatedValue();
                showDataLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        showDataParams.topMargin = (int) currentValue;
                        showDataLayout.setLayoutParams(showDataParams);
                        if (currentValue == ScreenUtils.getScreenHeight(MyApplicition.getContext())) {
                            isAnim = false;
                            isTop = false;
                            if (onMoveListener != null)
                                onMoveListener.bottomAnim();
                        }
                    }
                });

            }
        });
        vaIn.start();
    }


    /**
     * Closes the panel from code with the same animation and end state as a release.
     */
    public void goBottomAnim() {
        bottomAnim(this);

    }

    /**
     * Opens the panel from code, ending with isTop true and interception off.
     */
    public void goTopAnim() {
        topAnim(this);

    }


    public OnMoveListener onMoveListener;

    public void setOnMoveListener(OnMoveListener onMoveListener) {
        this.onMoveListener = onMoveListener;
    }

    /**
     * Called when an animation reaches its end: topAnim at margin 0, bottomAnim at the screen
     * height.
     */
    public interface OnMoveListener {
        void bottomAnim();

        void topAnim();

    }


}
