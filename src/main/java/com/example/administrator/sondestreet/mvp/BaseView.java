package com.example.administrator.sondestreet.mvp;

import android.content.Context;

/**
 * View side of an MVP screen.
 */
public interface BaseView {
    /**
     * Lets a presenter reach a Context through the view interface alone.
     */
    Context getContext();
}
