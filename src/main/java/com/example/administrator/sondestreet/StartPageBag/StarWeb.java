/*
 * Shows the web page whose address arrives in the launching intent's "clickUrl" extra, inside a
 * WebView with JavaScript and DOM storage turned on. addlayout reads the extras and sets the
 * layout. initView then finds the views and calls initData, which configures the WebView and loads
 * clickUrl, and initListener, which wires the back control. The hardware back key and the back
 * view both open MainActivity and finish this screen. onDestroy detaches and destroys the WebView.
 */
package com.example.administrator.sondestreet.StartPageBag;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.BaseActivity;
import com.example.administrator.sondestreet.MainActivity;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.R;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

public class StarWeb extends BaseActivity {
    private WebView webView;
    private String shareUrl,clickUrl;
    private RelativeLayout back;
    private Context context;
    private HashMap<String, Object> head = new HashMap<>();
    private HashMap<String,Object>maps=new HashMap<>();
    private TextView ruleTitle;
    private MyLogeLoardingDialog myLoardingFullDialog;
    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Read here so that initData, reached through initView, can load it; a missing extra
        // leaves clickUrl null.
        clickUrl=getIntent().getStringExtra("clickUrl");
        shareUrl=getIntent().getStringExtra("shareUrl");
        setContentView(R.layout.starweb_layout);
        context=this;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Every key returns false, so the event is reported as unhandled even after back has
        // opened MainActivity and finished this screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK )) {
            Intent intent=new Intent(StarWeb.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.stopLoading();
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.removeAllViews();
        webView.clearCache(true);
        webView.clearHistory();
        webView.destroy();
    }
    @Override
    public void initView() {
        // Built from the context assigned in addlayout, so that context must be set before
        // initView runs.
        myLoardingFullDialog=new MyLogeLoardingDialog(context);
        back= (RelativeLayout) findViewById(R.id.back);

        webView= (WebView) findViewById(R.id.webView);
        ruleTitle= (TextView) findViewById(R.id.promotionTitle);
        initData();
        initListener();
    }

    /**
     * Applies the settings first and calls loadUrl last, so the first request already uses them.
     */
    private void initData() {

        WebSettings webSetting = webView.getSettings();
        // A cached copy is used whenever one exists, even an expired one, and the network is used
        // only when there is none.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSetting.setDomStorageEnabled(true);                   //支持DOM Storage
        webSetting.setLoadsImagesAutomatically(true);//支持自动加载图片
        webView.setWebViewClient(new WebViewClient());
        webSetting.setUseWideViewPort(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setLoadWithOverviewMode(true);
        //设置字体默认缩放大小(改变网页字体大小,setTextZoom(100)为标准字体大小;setTextSize()过期使用setTextZoom())
        webSetting.setTextZoom(100);
        //设置支持javascript脚本
        webSetting.setJavaScriptEnabled(true);

        // Replaces the plain client set above; having any client keeps link navigation inside this
        // WebView, and this one closes the loading dialog when a page finishes, while
        // onPageStarted does nothing.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                myLoardingFullDialog.close();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }
        });
        webView.loadUrl(clickUrl);
    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(StarWeb.this, MainActivity.class);
              startActivity(intent);
              finish();
            }
        });
    }

}
