/*
 * Shows one web page chosen at start-up and stays registered with EventBus until the activity is
 * destroyed. initView enables JavaScript, DOM storage and wide viewport, exposes
 * BaseJavascriptInterface, then builds the URL: an explicit "url" extra wins, otherwise goMyGold
 * picks the page. Back, from either the button or the system key, steps through web history before
 * finishing. A JifenPayWebEven delivered on the main thread with status "1" shows PinDanCGDialog
 * and reloads the page.
 */
package com.example.administrator.sondestreet.HomePage.jifenrank;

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
import com.example.administrator.sondestreet.MyView.MyDialogPage.PinDanCGDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.event.JifenPayWebEven;
import com.example.administrator.sondestreet.wxapi.WxBean;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Gold / mall H5 page: the page "url", or by "goMyGold" the user's gold (1), the gold mall (3), a voucher (5, "_id")
 * or a group-buy product ("_id"). headList, ptSharePeopleNum and buyType hold the last group buy for
 * PinDanCGDialog and PayShareH5Dialog; a confirmed payment (JifenPayWebEven "1") shows the result and reloads.
 */
public class JiFenActivity extends BaseActivity {
    private RelativeLayout back;
    private TextView ruleTitle;
    private WebView webView;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_jifen);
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
        // A plain WebViewClient makes links open inside this WebView instead of being handed to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        // Page scripts reach BaseJavascriptInterface through the global JavaScript name Android.
        webView.addJavascriptInterface(new BaseJavascriptInterface(this, webView), "Android");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webGoBack();
            }
        });
        // The registration lasts until onDestroy, so payStatus only receives events while the
        // activity is alive.
        EventBus.getDefault().register(this);
        int goMyGold = getIntent().getIntExtra("goMyGold", 0);
        // Read as a plain Object, so a String or a numeric extra both work. If the extra or the
        // whole Bundle is absent, id is null and string concatenation writes the text null into
        // the URL.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("_id");
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            if (goMyGold == 1) {
                url = HttpUrl.url_h5 + "#/native/mall/my_gold?userid=" + User.getInstance().getUserId();
            } else if (goMyGold == 3) {
                url = HttpUrl.url_h5 + "#/native/mall?userid=" + User.getInstance().getUserId();
            } else if (goMyGold == 5) {
                url = HttpUrl.url_h5 + "#/native/mall/voucher?id=" + id + "&userid=" + User.getInstance().getUserId();
            } else {
                // Used for every other goMyGold value, including the default 0 when the extra is
                // absent.
                url = HttpUrl.url_h5 + "#/native/mall/goods?id=" + id + "&userid=" + User.getInstance().getUserId();
            }
        }
        ruleTitle.setText("");
        webView.loadUrl(url);
    }

    /**
     * Shared by the back button and the system back key, so both pop web history before closing
     * the screen.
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
        EventBus.getDefault().unregister(this);
        // Stops loading and removes the view from its parent before destroy(), so the WebView is
        // out of the view hierarchy when destroyed.
        webView.stopLoading();
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        super.onDestroy();
    }

    public static List<WxBean.ObjBean.ListBean> headList = new ArrayList<>();
    public static int ptSharePeopleNum;
    public static int buyType;

    /**
     * Runs on the main thread because it shows a dialog and reloads the WebView; any status other
     * than "1" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatus(JifenPayWebEven even) {
        if ("1".equals(even.getStaus())) {
            new PinDanCGDialog(this).init().showDialog();
            webView.reload();
        }
    }
}
