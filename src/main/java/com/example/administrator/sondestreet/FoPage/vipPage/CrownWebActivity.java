/*
 * Loads one of three web routes into a WebView with a matching title, and passes the user id, the
 * cert extra and a URL-encoded JSON copy of the info extra in the query string. addlayout must run
 * before initView, because initView finds its views in the layout that addlayout sets. The page
 * can reach a BaseJavascriptInterface under the name Android. Back presses step through web
 * history before the activity closes, and onDestroy releases both the EventBus registration and
 * the WebView.
 */
package com.example.administrator.sondestreet.FoPage.vipPage;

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
import com.example.administrator.sondestreet.event.CrownWebEvent;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Certification page: school ("type" sm) or occupation (occ) record "info", else the crown page; "cert" 0 asks
 * to certify again. Reloads on CrownWebEvent; it returns result code 200, on which the record list reloads.
 */
public class CrownWebActivity extends BaseActivity {
    private RelativeLayout back;
    private TextView ruleTitle;
    private WebView webView;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_crown_web);
    }

    @Override
    public void initView() {
        back = findViewById(R.id.back);
        ruleTitle = findViewById(R.id.ruleTitle);
        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the page to call the Android bridge added below; wide viewport
        // plus overview mode scales the page to fit the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new BaseJavascriptInterface(this, webView), "Android");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webGoBack();
            }
        });
        // Paired with the unregister in onDestroy; a sticky CrownWebEvent posted before this call
        // is delivered right after it.
        EventBus.getDefault().register(this);
        // Set before any page loads, so every way of finishing, including the finish in webGoBack,
        // reports 200.
        setResult(200);
        String type = getIntent().getStringExtra("type");
        String cert = getIntent().getStringExtra("cert");
        // Whatever object is stored under info is turned into JSON with Gson; with no extras or no
        // info entry, info is the empty string.
        Object infoBean = getIntent().getExtras() == null ? null : getIntent().getExtras().get("info");
        String info = infoBean == null ? "" : new Gson().toJson(infoBean);
        String title;
        String url;
        if ("sm".equals(type)) {
            title = "学校认证";
            url = HttpUrl.url_h5 + "#/native/att/school";
        } else if ("occ".equals(type)) {
            title = "职业认证";
            url = HttpUrl.url_h5 + "#/native/att/occupation";
        } else {
            title = "皇冠认证";
            url = HttpUrl.url_h5 + "#/native/crown";
        }
        ruleTitle.setText(title);
        // The query goes after the hash route. For example, type occ, user id 42, no cert and no
        // info give url_h5 + "#/native/att/occupation?userid=42&cert=&info=". Only info is
        // URL-encoded.
        webView.loadUrl(url + "?userid=" + User.getInstance().getUserId() + "&cert=" + (cert == null ? "" : cert) + "&info=" + Uri.encode(info));
    }

    /**
     * Pops one web history entry when there is one, otherwise closes the activity.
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
        // Unregistering first means no event reaches the WebView once teardown starts; the WebView
        // is detached from its parent before destroy is called.
        EventBus.getDefault().unregister(this);
        webView.stopLoading();
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCrownWebEvent(CrownWebEvent event) {
        // Removing the sticky event stops it being delivered again on a later register; the reload
        // runs on the main thread, as ThreadMode.MAIN ensures.
        EventBus.getDefault().removeStickyEvent(event);
        webView.reload();
    }
}
