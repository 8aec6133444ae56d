package com.example.administrator.sondestreet.Util;

import android.view.View;

/**
 * Click listener for leaving a screen: a second tap within a second is ignored.
 */
public abstract class OnLoginOutClickListener extends OnMultiClickListener {

    public abstract void onLoginOutClick(View v);

    @Override
    public void onMultiClick(View v) {
        onLoginOutClick(v);
    }
}
