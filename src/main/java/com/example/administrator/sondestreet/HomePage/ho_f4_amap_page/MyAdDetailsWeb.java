/*
 * Full-screen WebView page for the ad_details route of the H5 site, keyed by the current user's
 * id. The page's scripts can reach BaseJavascriptInterface under the name Android, and back steps
 * through web history before the activity closes.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page;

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
 * The user's advertising page: place an ad and see the ads placed.
 */
public class MyAdDetailsWeb extends BaseActivity {
    private RelativeLayout back;
    private TextView ruleTitle;
    private WebView webView;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_my_ad_details_web);
    }

    @Override
    public void initView() {
        back = findViewById(R.id.back);
        ruleTitle = findViewById(R.id.ruleTitle);
        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // Scripts and DOM storage are enabled for the H5 page; wide viewport plus overview mode
        // scales it to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        // Exposes BaseJavascriptInterface to the page's scripts under the name Android; only
        // methods it marks with @JavascriptInterface can be called from the page.
        webView.addJavascriptInterface(new BaseJavascriptInterface(this, webView), "Android");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webGoBack();
            }
        });
        ruleTitle.setText("我的广告");
        webView.loadUrl(HttpUrl.url_h5 + "#/native/ad_details?userid=" + User.getInstance().getUserId());
    }

    /**
     * Used by both the title-bar back button and onBackPressed. While the WebView has history it
     * goes back one page, and the activity finishes only when none is left.
     */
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
        webView.stopLoading();
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
