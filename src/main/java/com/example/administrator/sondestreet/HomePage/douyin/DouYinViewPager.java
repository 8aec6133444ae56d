/*
 * Tracks horizontal finger travel on the pager and finishes the host Activity when a gesture on
 * the first page ends more than 50px to the right without ever moving left. Every event still goes
 * on to the normal ViewPager handling, so paging works as usual alongside this check.
 */
package com.example.administrator.sondestreet.HomePage.douyin;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * <p>在第一页向右滑动超过50px时关闭所在的Activity</p>
 **/
public class DouYinViewPager extends ViewPager {
    public DouYinViewPager(Context context) {
        super(context);
    }

    public DouYinViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True at touch-down and cleared by the first leftward move, so any leftward movement cancels
     * the exit for that gesture.
     */
    boolean isEffect;
    float startX;
    float distanceX;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()){
            case (MotionEvent.ACTION_DOWN) :
                startX = ev.getRawX();
                distanceX = 0;
                isEffect = true;
                break;
            case (MotionEvent.ACTION_MOVE) : {
                // Adds each move's delta and then moves startX to the current point. Example: down
                // at 100, moves to 130 and 170, up at 170, gives a total of 70.
                distanceX = distanceX +(ev.getRawX()- startX);
                // Any leftward step clears the flag, even if the net travel is still rightward:
                // 100 to 160 to 150 to 220 never exits.
                if((ev.getRawX()- startX) < 0 && isEffect){
                    isEffect = false;
                }
                startX = ev.getRawX();
                break;
            }
            case (MotionEvent.ACTION_UP) :{
                distanceX = distanceX +(ev.getRawX()- startX);
                // Requires page 0, net travel over 50px and no leftward step; with the example
                // above, 70 > 50 finishes the Activity.
                if(getCurrentItem() == 0 && distanceX > 50 && isEffect){
                    exit();
                }
                break;
            }
        }
		return super.dispatchTouchEvent(ev);
    }

    /**
     * The view's context must be an Activity, or the cast throws.
     */
    public void exit() {
        ((Activity)getContext()).finish();
    }
}
