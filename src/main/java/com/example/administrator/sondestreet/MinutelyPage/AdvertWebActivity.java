/*
 * Shows a web page inside a WebView and returns what the page picks to the activity that started
 * it. initView sets up the WebView, registers AdvJavascriptInterface under the name "Android" and
 * loads an address built from the intent extras. The page then calls choiceAdv, which posts to the
 * UI thread, sets the result and closes. The back button and back key both go through webGoBack,
 * and onDestroy tears the WebView down.
 */
package com.example.administrator.sondestreet.MinutelyPage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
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
 * Ad choice page: for a note ("code", "positionList") or for publishing ("advId" is the ad chosen before).
 * The page hands the chosen ad back through choiceAdv; the result (code 1005) carries "advId" and "advName".
 */
public class AdvertWebActivity extends BaseActivity {
    private RelativeLayout back;
    private TextView ruleTitle;
    private WebView webView;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_advert_web);
    }

    @Override
    public void initView() {
        back = findViewById(R.id.back);
        ruleTitle = findViewById(R.id.ruleTitle);
        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the page to run and to reach the bridge added below; DOM
        // storage lets the page keep local data.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new AdvJavascriptInterface(this, webView), "Android");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webGoBack();
            }
        });
        // getExtras() is null when the activity starts with no extras, so code stays null; string
        // joining then writes "code=null", and a missing advId or type likewise becomes "null".
        Object code = getIntent().getExtras() == null ? null : getIntent().getExtras().get("code");
        String advId = getIntent().getStringExtra("advId");
        ruleTitle.setText("选择广告");
        // With user id 7, type "a", code 3 and no advId, the query ends
        // "?userid=7&type=a&code=3&advId=null".
        webView.loadUrl(HttpUrl.url_h5 + "#/native/adv?userid=" + User.getInstance().getUserId() + "&type=" + getIntent().getStringExtra("type") + "&code=" + code + "&advId=" + advId);
    }

    /**
     * Steps back through the WebView's own history first and finishes only when nothing is left to
     * go back to.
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
        // Stops loading and detaches the WebView from its parent before destroy(), which expects a
        // view already removed from the hierarchy.
        webView.stopLoading();
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        super.onDestroy();
    }

    /**
     * Non-static inner class, so choiceAdv can reach this activity's webView, setResult and
     * finish.
     */
    class AdvJavascriptInterface extends BaseJavascriptInterface {
        AdvJavascriptInterface(Activity context, View view) {
            super(context, view);
        }

        @JavascriptInterface
        public void choiceAdv(final String advId, final String advName) {
            // @JavascriptInterface methods run on a WebView background thread, so setting the
            // result and finishing are posted to the UI thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra("advId", advId);
                    intent.putExtra("advName", advName);
                    // Result code is 1005, not RESULT_OK, so the caller must test for 1005 in
                    // onActivityResult.
                    setResult(1005, intent);
                    finish();
                }
            });
        }
    }
}
