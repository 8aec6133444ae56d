package com.example.administrator.sondestreet.MyView.qmui.layout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for QMUI's LinearLayout with rounded corners and shadow (setRadius, setRadiusAndShadow).
 */
public class QMUILinearLayout extends com.qmuiteam.qmui.layout.QMUILinearLayout {

    public QMUILinearLayout(Context context) {
        super(context);
    }

    /**
     * It shares the simple name of its superclass, which is why the superclass is written fully
     * qualified.
     */
    public QMUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUILinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
