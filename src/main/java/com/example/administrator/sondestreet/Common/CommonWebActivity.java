/*
 * Shows one H5 page in a plain system WebView with JavaScript, DOM storage and a
 * BaseJavascriptInterface bridge named "Android". addlayout sets the dark status bar font and the
 * layout; initView then finds the views, picks the url and title and loads the page. The back view
 * and the system back key both call webGoBack, which steps back through the page history and
 * finishes the screen only on the first page.
 */
package com.example.administrator.sondestreet.Common;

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
 * Web page opened from the personal center and wallet: the page given as "url", or by "type" the identity
 * certification (0), the daily task page (1) or the city partner page (2).
 */
public class CommonWebActivity extends BaseActivity {
    private RelativeLayout back;
    private TextView ruleTitle;
    private WebView webView;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_common_web);
    }

    @Override
    public void initView() {
        back = findViewById(R.id.back);
        ruleTitle = findViewById(R.id.ruleTitle);
        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // A bare WebViewClient keeps clicked links inside this WebView rather than opening a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new BaseJavascriptInterface(this, webView), "Android");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webGoBack();
            }
        });
        // A given url wins and leaves the title empty.
        String url = getIntent().getStringExtra("url");
        String title = "";
        if (url == null) {
            // A missing type reads as 0; any value other than 0 or 1, e.g. 7, opens the partner
            // page. Example: type 1 loads url_h5 + "#/native/day_task?userid=" + the current user
            // id under the title 每日任务.
            int type = getIntent().getIntExtra("type", 0);
            if (type == 0) {
                title = "身份认证";
                url = HttpUrl.url_h5 + "#/native/att/identity?userid=" + User.getInstance().getUserId();
            } else if (type == 1) {
                title = "每日任务";
                url = HttpUrl.url_h5 + "#/native/day_task?userid=" + User.getInstance().getUserId();
            } else {
                title = "城市合伙人";
                url = HttpUrl.url_h5 + "#/native/partner?userid=" + User.getInstance().getUserId();
            }
        }
        ruleTitle.setText(title);
        webView.loadUrl(url);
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
        webView.stopLoading();
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
