/*
 * Image view with an extra setOnClickListener that takes a no-argument callback. It wraps the
 * callback in a View.OnClickListener, so a tap calls click() without passing the view.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image of the web test screen that reports taps through its own OnClickListener.
 */
public class OutImageView extends AppCompatImageView {

    public OutImageView(Context context) {
        super(context);
    }

    public OutImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OutImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overloads the View method rather than overriding it; each call replaces the previous click
     * listener.
     */
    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.click();
            }
        });
    }

    public interface OnClickListener {
        void click();
    }
}
