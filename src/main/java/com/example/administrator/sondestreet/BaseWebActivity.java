/*
 * Sets up the subclass's WebView once in initView and sends page events back to it. initView
 * applies the settings, adds the bridge only when one is given, installs both clients and loads
 * the url last, so the first page's start and finish already reach webPageStarted and
 * webPageFinished. filePathCallback is the state shared by the chrome client and onActivityResult:
 * it holds the page's file request until the picker answers. The WebView's resume, pause and
 * destroy follow the activity's, and the null checks let them run before initView has set it.
 */
package com.example.administrator.sondestreet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.administrator.sondestreet.base.BaseActivityNewest;

/**
 * Screen of one H5 page in the system WebView: the subclass gives the WebView, the JavaScript
 * bridge (named "Android" in the page) and the url; page starts and ends are passed on to it.
 * Back goes back in the page history first; a file input of the page opens the system picker.
 */
public abstract class BaseWebActivity extends BaseActivityNewest {

    /**
     * Request code that lets onActivityResult tell the picker's result apart from other results.
     */
    private static final int FILE_CHOOSER_REQUEST = 0x5e1;

    private WebView webView;
    /**
     * At most one pending file request; null when none is waiting.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Must not return null: initView reads its settings at once.
     */
    public abstract WebView initWeb();

    public abstract Object addJavascriptInterface();

    public abstract String loadUrl();

    public abstract void webPageStarted();

    public abstract void webPageFinished();

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void initView() {
        webView = initWeb();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Fixes page text at 100% so the system font size does not scale it.
        settings.setTextZoom(100);
        Object bridge = addJavascriptInterface();
        if (bridge != null) {
            webView.addJavascriptInterface(bridge, "Android");
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                webPageStarted();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webPageFinished();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                if (filePathCallback != null) {
                    // An earlier request still open is answered with null, i.e. cancelled, before
                    // it is replaced.
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = callback;
                startActivityForResult(params.createIntent(), FILE_CHOOSER_REQUEST);
                // true tells the WebView the app shows the picker and will answer the callback
                // later.
                return true;
            }
        });
        webView.loadUrl(loadUrl());
    }

    /** Back in the page history, or closes the screen on the first page. */
    public void webGoBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        webGoBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST && filePathCallback != null) {
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            // Cleared after delivery so the same callback is never answered twice.
            filePathCallback = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
