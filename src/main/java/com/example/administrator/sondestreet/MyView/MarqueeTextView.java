/*
 * Single-line text that scrolls sideways without end. The constructor sets marquee ellipsizing
 * with unlimited repeats and marks the view selected. isFocused always answers true, so the
 * marquee keeps running even when another view has focus.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line text that keeps scrolling sideways (marquee) without needing the focus.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        // Reports focus regardless of the real focus, so the marquee does not stop when focus
        // moves elsewhere, for example to an input on the same page.
        return true;
    }
}
