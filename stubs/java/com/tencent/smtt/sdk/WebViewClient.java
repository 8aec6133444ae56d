// Stand-in for the Tencent X5 (TBS) SDK's WebViewClient: the served jar contacts Tencent's servers
// and its X5 core can't load here. WebView calls these from the platform's android.webkit.WebViewClient;
// links open in the view itself.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}
