package com.example.administrator.sondestreet.MyView.SpanTextViewPage;

import android.content.Context;
import android.text.method.LinkMovementMethod;

/**
 * The movement method that makes the ClickSpans of a TextView tappable (one shared instance).
 */
public class mLinkMovementMethod extends LinkMovementMethod {

    private static mLinkMovementMethod instance;

    /**
     * The context is not used. The instance is created on first use without locking, so it is
     * meant for the UI thread only.
     */
    public static mLinkMovementMethod getInstance(Context context) {
        if (instance == null) {
            instance = new mLinkMovementMethod();
        }
        return instance;
    }
}
