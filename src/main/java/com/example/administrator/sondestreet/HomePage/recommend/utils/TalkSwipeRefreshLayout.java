package com.example.administrator.sondestreet.HomePage.recommend.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.nim.uikit.MyLoge;

public class TalkSwipeRefreshLayout extends SwipeRefreshLayout {

    private boolean enabled = true;

    public TalkSwipeRefreshLayout(Context context) {
        super(context);
    }

    public TalkSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.enabled = enabled;
    }


    int lastXIntercept=0;
    int lastYIntercept=0;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean handled=false;
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        if (enabled) {//若想该layout的滑动效果完全失效，再加一个变量控制即可
            switch (ev.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    lastXIntercept = x;
                    lastYIntercept = y;
                    super.onInterceptTouchEvent(ev);
                    // fall through
                case MotionEvent.ACTION_MOVE:
                    int deltaX = x - lastXIntercept;
                    int deltaY = y - lastYIntercept;
                    if (deltaY > 0 && Math.abs(deltaY) > Math.abs(deltaX)) {//这里判断向下滑动
                        handled = true;
                    }
                    MyLoge.addLoge("onInterceptTouchEvent", (handled) + "   " + enabled);
                    if (handled) {
                        handled = super.onInterceptTouchEvent(ev);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    super.onInterceptTouchEvent(ev);
                    break;
                default:
                    break;
            }

            lastXIntercept = x;
            lastYIntercept = y;
        }

        return handled;

}

}
