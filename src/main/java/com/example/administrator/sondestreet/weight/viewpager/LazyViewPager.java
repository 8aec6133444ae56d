package com.example.administrator.sondestreet.weight.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the nearby tabs; its pages load their data only when shown (the fragments do
 * that from setUserVisibleHint).
 */
public class LazyViewPager extends ViewPager {

    /**
     * Adds nothing to ViewPager; the constructors only forward to it.
     */
    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
