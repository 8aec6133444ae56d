/*
 * Shows the current user's social-map web page in a WebView and opens a share dialog when the page
 * asks for one. addlayout sets the layout and binds the views, and initView then configures the
 * WebView, registers the Android JavaScript bridge and loads the page with the user id in its hash
 * route. A share() call from the page moves to the UI thread, fetches share data from
 * users/shareMap, stores it in the shop fields and builds a MyShareDialog from those fields. The
 * back arrow and the system back key both step back through the page history before leaving the
 * screen.
 */
package com.example.administrator.sondestreet.FoPage.vipPage;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.BaseActivity;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.FoPage.NewFrinds.NewFriendBean.GetInviteImge;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.github.ybq.android.spinkit.SpinKitView;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

public class ShejiaoMapWebAc extends BaseActivity {
    private Context context;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ruleTitle)
    TextView ruleTitle;
    @BindView(R.id.progress)
    SpinKitView progress;
    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();//设置状态栏文字颜色
        setContentView(R.layout.activity_vipmain);
        // Fills the four @BindView fields through the generated ShejiaoMapWebAc_ViewBinding. It
        // must come after setContentView, because the views are looked up in the content that call
        // sets.
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        ruleTitle.setText("我的社交地图");
        // Cached resources are used even when they are stale, and the network is used only when
        // nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        WebChromeClient wcc = new WebChromeClient();
        webView.setWebChromeClient(wcc);
        webView.setWebViewClient(new WebViewClient());
        // Page scripts reach the bridge as window.Android, and they can call only its methods
        // marked @JavascriptInterface.
        webView.addJavascriptInterface(new AndroidAndJSInterface() ,"Android");
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        // This call replaces the plain WebViewClient set above, so only webViewClient, which
        // drives the spinner, is in effect.
        webView.setWebViewClient(webViewClient);
        // For example, for user id 42 the page opens at url_h5 followed by #/native/map?userid=42.
        webView.loadUrl(HttpUrl.url_h5+"#/native/map?userid=" + User.getInstance().getUserId());
        initListener();
    }
    private class AndroidAndJSInterface {

        @JavascriptInterface
        public void share() {
            // Bridge methods run on a WebView background thread, so share() posts getRoomNum to
            // the UI thread before it does any work.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getRoomNum();
                }
            });
        }
    }
    @Override
    public void onBackPressed() {
        // The back key goes back one history entry at a time, and the activity closes only when
        // the page has no history left.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }
    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return;
                }
                finish();
            }
        });
    }
    /**
     * Shows the spinner from the start of each page load until that load finishes.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progress.setVisibility(View.VISIBLE);//网页开始加载的时候，显示出圆形控件
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progress.setVisibility(View.GONE);//网页加载结束的时候，隐藏圆形控件
        }
    };
    /**
     * Share data from the last successful users/shareMap response. The callback writes these
     * fields and the UI-thread runnable that builds the dialog reads them.
     */
    private String advertising2;
    private String shopTitle2;
    private String shopInfo2;
    private String shopState2;
    private String shopImg2;
    private String shopUrl2;
    private String shopPath2;
    /**
     * Requests share content. On status 200 it picks the image and link by the state flag and
     * shows the dialog; any other status shows the server message as a toast.
     */
    private void getRoomNum() {
        new YYHttp(context).get("users/shareMap", GetInviteImge.class, new YYHttp.OnSuccess<GetInviteImge>() {
            @Override
            public void onSuccess(GetInviteImge inviteImge) {
                if (inviteImge.getStatus() == 200) {
                    advertising2 = inviteImge.getObj().getShop().getAdvertising();
                    shopState2 = inviteImge.getObj().getShop().getState();
                    shopTitle2 = inviteImge.getObj().getShop().getTitle();
                    shopImg2 = inviteImge.getObj().getShop().getImg();
                    shopInfo2 = inviteImge.getObj().getShop().getInfo();
                    shopUrl2 = inviteImge.getObj().getShop().getUrl();
                    // Example: state "1" takes getImg and getUrl and uses getOldUrl as the path. A
                    // null or any other state takes getOldImg and getOldUrl and leaves shopPath2
                    // as it was, which is null on first use.
                    if(shopState2!=null&&shopState2.equals("1")){//1为新的小程序
                        shopImg2 = inviteImge.getObj().getShop().getImg();
                        shopUrl2 = inviteImge.getObj().getShop().getUrl();
                        shopPath2 = inviteImge.getObj().getShop().getOldUrl();
                    }else{
                        shopImg2 = inviteImge.getObj().getShop().getOldImg();
                        shopUrl2 = inviteImge.getObj().getShop().getOldUrl();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null state reaches setState as the text "null" because of the
                            // string concatenation.
                            MyShareDialog.Builder builder = new MyShareDialog.Builder(context)
                                    .setImgUrl(shopImg2).setTitle(shopTitle2).setInfo(shopInfo2).setState(""+shopState2)
                                    .setWebUrl(shopUrl2).setMiniPath(shopPath2).setAdvertising(advertising2);
                            builder.build();
                        }
                    });
                } else {
                    MyToast.addToast(context, "" + inviteImge.getMessage());
                }
            }
        });
    }
}
