/*
 * Shows the page at the starting Intent's "url" extra in a WebView under an empty title. initView
 * relies on addlayout having set the layout first. Whether that first address starts with
 * HttpUrl.url_h5 is checked once; the result decides whether the "Android" bridge is added and
 * whether links leaving that prefix are handed to another app. Back, from either the bar or the
 * system key, steps through the page history and closes the screen only at its first page.
 */
package com.example.administrator.sondestreet.MinutelyPage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.Common.BaseJavascriptInterface;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.R;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

/**
 * Shows the web page of an ad in the street feed ("url").
 */
public class GGWebView extends BaseActivity {
    private RelativeLayout back;
    private TextView ruleTitle;
    private WebView webView;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_gg_web);
    }

    @Override
    public void initView() {
        back = findViewById(R.id.back);
        ruleTitle = findViewById(R.id.ruleTitle);
        webView = findViewById(R.id.webView);
        // Scripts, localStorage and fit-to-width layout are switched on before any page loads, so
        // the first load already uses them.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // The bridge is only for the app's own pages; from them a page of another site opens outside.
        final boolean ownPage = isOwnPage(getIntent().getStringExtra("url"));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Stay in the WebView when the first page did not start with the prefix, or when
                // the link does; otherwise open the link as ACTION_VIEW, and with no app to take
                // it the exception is dropped while true still stops the load here.
                if (!ownPage || isOwnPage(url)) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }
        });
        if (ownPage) {
            webView.addJavascriptInterface(new BaseJavascriptInterface(this, webView), "Android");
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webGoBack();
            }
        });
        // The title stays empty on this screen whatever page loads.
        ruleTitle.setText("");
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Null-safe, and run again for every link, while the flag from the first address stays fixed.
     */
    private static boolean isOwnPage(String url) {
        return url != null && url.startsWith(HttpUrl.url_h5);
    }

    private void webGoBack() {
        if (webView.canGoBack()) {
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
    protected void onDestroy() {
        // Order matters: loading stops, the view leaves its parent, then destroy runs on the
        // detached view, and only after that the activity's own teardown.
        webView.stopLoading();
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
