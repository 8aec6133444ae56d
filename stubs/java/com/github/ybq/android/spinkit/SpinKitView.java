// Stand-in for Android-SpinKit (com.github.ybq:Android-SpinKit): a loading spinner, here the platform's
// indeterminate ProgressBar.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    /**
     * The SpinKit_Style and SpinKit_Color attributes are not read here, unlike SpinKitView, which
     * draws its own animated sprite.
     */
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
