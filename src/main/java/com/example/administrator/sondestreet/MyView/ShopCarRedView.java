/*
 * A TextView styled in its constructor as a badge: white centred text on a red GradientDrawable
 * background.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Red round badge on the shopping-cart icon showing the number of items.
 */
public class ShopCarRedView extends AppCompatTextView {

    public ShopCarRedView(Context context) {
        this(context, null);
    }

    public ShopCarRedView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShopCarRedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable red = new GradientDrawable();
        red.setColor(0xfff55050);
        // A 100dp corner radius exceeds half the badge's height, so the ends are fully rounded
        // whatever width the count takes.
        red.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(red);
        setTextColor(0xffffffff);
        setGravity(Gravity.CENTER);
    }
}
