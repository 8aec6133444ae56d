package com.example.administrator.sondestreet.MyView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The app's name for a ConstraintLayout block of its pages and dialogs.
 */
public class ConstrainLayout extends ConstraintLayout {

    public ConstrainLayout(Context context) {
        super(context);
    }

    public ConstrainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstrainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
