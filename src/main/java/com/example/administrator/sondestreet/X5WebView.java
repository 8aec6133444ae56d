package com.example.administrator.sondestreet;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The app's X5 (Tencent TBS) web view for its H5 pages: JavaScript on, links open in the view.
 */
public class X5WebView extends com.tencent.smtt.sdk.WebView {

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        // Both shorter constructors end here, so views built in code and from XML get the same
        // settings.
        this(context, attrs, 0);
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain client keeps followed links inside this view.
        setWebViewClient(new WebViewClient());
    }
}
