package com.example.administrator.sondestreet;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import com.example.administrator.sondestreet.base.BaseActivityNewest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Screen of one H5 page in the Tencent X5 WebView: the subclass gives the WebView, the JavaScript
 * bridge (named "Android" in the page) and the url; page starts, ends and load errors are passed
 * on to it. Back goes back in the page history first.
 */
public abstract class BaseX5WebActivity extends BaseActivityNewest {

    private WebView webView;

    public abstract WebView initWeb();

    public abstract Object addJavascriptInterface();

    public abstract String loadUrl();

    public abstract void webPageStarted();

    public abstract void webPageFinished();

    /** The page could not be loaded. */
    public void loadError() {
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void initView() {
        webView = initWeb();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Text is always drawn at 100%, whatever text zoom the WebView starts with.
        settings.setTextZoom(100);
        Object bridge = addJavascriptInterface();
        // When the subclass returns null, the page gets no "Android" object.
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

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // loadError() does nothing unless a subclass overrides it.
                loadError();
            }
        });
        webView.loadUrl(loadUrl());
    }

    /** The title of the page shown. */
    public String getTitleStr() {
        // Empty string until initView() has set the WebView.
        return webView == null ? "" : webView.getTitle();
    }

    /** Loads the page again (e.g. after a load error). */
    public void reLoad() {
        // No null check, unlike getTitleStr(): call only after initView().
        webView.reload();
    }

    @Override
    public void onBackPressed() {
        // webView is null until initView() has run.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            // On the first page, back falls through to the default behaviour, which closes the
            // screen.
            super.onBackPressed();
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
