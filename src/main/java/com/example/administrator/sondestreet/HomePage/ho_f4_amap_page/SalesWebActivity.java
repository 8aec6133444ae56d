/*
 * WebView page that loads whatever URL arrives in the h5_url extra. Back steps through web history
 * first; when history runs out the page finishes, and if back_type is 1 it starts MainActivity
 * before finishing.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page;

import android.content.Intent;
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
import com.example.administrator.sondestreet.MainActivity;
import com.example.administrator.sondestreet.R;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

/**
 * Promotion page "h5_url"; opened from the start page ("back_type" 1) it goes on to MainActivity when left.
 */
public class SalesWebActivity extends BaseActivity {
    private RelativeLayout back;
    private TextView ruleTitle;
    private WebView webView;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_sales_web);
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
        // Keeps navigation inside this WebView rather than a browser, so web history builds up for
        // webGoBack to walk.
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new BaseJavascriptInterface(this, webView), "Android");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webGoBack();
            }
        });
        ruleTitle.setText("");
        // The page address is taken as given from the h5_url extra.
        webView.loadUrl(getIntent().getStringExtra("h5_url"));
    }

    private void webGoBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // back_type defaults to 0 when absent, so only callers that pass 1 get MainActivity
            // started; any other value just finishes this page.
            if (getIntent().getIntExtra("back_type", 0) == 1) {
                // MainActivity is started before finish(), so the next screen is already launched
                // as this one closes.
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        webGoBack();
    }

    @Override
    protected void onDestroy() {
        // The order is stop, detach, destroy, then super.onDestroy(), so the WebView is out of the
        // view tree before it is destroyed.
        webView.stopLoading();
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
