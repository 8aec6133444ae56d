/*
 * Shows a script's details in a WebView aimed at the shared H5 site, passing the product id from
 * the Intent and the current user id in the hash route. Both the toolbar back button and the
 * system back key go through webGoBack, which steps back through the page history and closes the
 * screen only when no history is left. onDestroy tears the WebView down.
 */
package com.example.administrator.sondestreet.mall.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.Common.BaseJavascriptInterface;
import com.example.administrator.sondestreet.R;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.HttpUrl;
import com.netease.nim.uikit.User;

/**
 * Details of a play script (剧本) of a store ("productId") as the mall's H5 page.
 */
public class JbDetailsActivity extends BaseActivity {
    private RelativeLayout back;
    private TextView ruleTitle;
    private WebView webView;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_jb_details);
    }

    @Override
    public void initView() {
        back = findViewById(R.id.back);
        ruleTitle = findViewById(R.id.ruleTitle);
        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // Scripts and DOM storage are turned on for the H5 page; the wide viewport together with
        // overview mode fits the page to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // Scripts in the page reach this bridge object under the name Android.
        webView.addJavascriptInterface(new BaseJavascriptInterface(this, webView), "Android");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webGoBack();
            }
        });
        ruleTitle.setText("剧本详情");
        webView.loadUrl(HttpUrl.url_h5 + "#/native/mall/jb?id=" + getIntent().getStringExtra("productId") + "&userid=" + User.getInstance().getUserId());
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
        // The WebView is stopped and detached from its parent before destroy, because destroy
        // expects a view that is already out of the hierarchy; super.onDestroy runs last.
        webView.stopLoading();
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
