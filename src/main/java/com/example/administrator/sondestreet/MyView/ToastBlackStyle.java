/*
 * Defines the look of toasts shown through the BaseToastStyle library: rounded corners, fixed ARGB
 * background and text colours, and placement at the bottom raised by 30 dp. Sizes are given in dp
 * or sp and converted to pixels by the base class helpers, so they scale with screen density.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.view.Gravity;

import com.hjq.toast.style.BaseToastStyle;

/**
 * 圆角样式
 *
 */
public class ToastBlackStyle extends BaseToastStyle {

    public ToastBlackStyle(Context context) {
        super(context);
    }

    @Override
    public int getCornerRadius() {
        return dp2px(30);
    }

    @Override
    public float getTextSize() {
        return sp2px(14);
    }

    @Override
    public int getPaddingStart() {
        return dp2px(24);
    }

    @Override
    public int getPaddingTop() {
        return dp2px(16);
    }

    @Override
    public int getYOffset() {
        return dp2px(30);
    }

    @Override
    public int getBackgroundColor() {
        return 0xf2efefef;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getTextColor() {
        return 0xee222222;
    }
}
