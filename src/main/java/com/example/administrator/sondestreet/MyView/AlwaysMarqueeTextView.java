/*
 * A text view whose focus check always answers true, so it acts as focused whatever view really
 * holds focus; the constructors only pass through to AppCompatTextView.
 */
package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AlwaysMarqueeTextView extends AppCompatTextView {

    public AlwaysMarqueeTextView(Context context) {
        super(context);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Always report focus so the marquee keeps scrolling
    @Override
    public boolean isFocused() {

        // TextView only runs a marquee while focused or selected, so this lets several such views
        // scroll at once.
        return true;

    }

}
