package com.example.administrator.sondestreet.MyView.qmui;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * The app's name for QMUI's round-cornered / circular image view (radius, border, selection from XML).
 */
public class IRadiusImageView extends QMUIRadiusImageView {

    public IRadiusImageView(Context context) {
        super(context);
    }

    /**
     * All constructors pass straight through, so XML inflation gets QMUI's attribute handling
     * unchanged.
     */
    public IRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IRadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
