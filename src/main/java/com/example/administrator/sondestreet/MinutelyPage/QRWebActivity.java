/*
 * Shows an H5 card page in a WebView and lets that page's script call back into Java. addlayout
 * inflates the layout and binds the views through ButterKnife. initView relies on those bound
 * views, so addlayout has to run first. initView configures the WebView, registers a script bridge
 * under the alias Android, swaps in a client that shows the spinner while a page loads, loads a
 * URL carrying the current user id, then wires the back button. Both the hardware back key and the
 * on-screen back button walk the WebView history first and leave only when there is none.
 */
package com.example.administrator.sondestreet.MinutelyPage;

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
import com.example.administrator.sondestreet.Util.SaveImageUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.github.ybq.android.spinkit.SpinKitView;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

public class QRWebActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ruleTitle)
    TextView ruleTitle;
    @BindView(R.id.progress)
    SpinKitView progress;
    /**
     * Holds this activity so the anonymous listeners, runnables and HTTP callbacks below can pass
     * an activity context without qualifying QRWebActivity.this.
     */
    private Context context;
    /**
     * Share fields filled by getRoomNum from the invite-image reply and read later in the
     * UI-thread runnable that builds the share dialog.
     */
    private String shopTitle2, shopState2;
    private String shopInfo2;
    private String shopImg2;
    private String shopUrl2, shopPath2;
    private String advertising2;

    @Override
    public void addlayout() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_myqr);
        ButterKnife.bind(this);
        context=this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        ruleTitle.setText("我的名片");
        // With LOAD_NO_CACHE, every load of the card page goes to the network instead of reusing a
        // cached copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//   不使用缓存
        // 获得设置
        WebSettings mWebSettings = webView.getSettings();

        mWebSettings.setDomStorageEnabled(true);//打开本地缓存提供JS调用,至关重要
        webView.setWebChromeClient(new WebChromeClient());
        // This plain client is replaced by the one set below, because only the last
        // setWebViewClient call stays in effect.
        webView.setWebViewClient(new WebViewClient());
        // 自己创建java类 创建对象，用来与JS交互，第一个参数为物体对象，第二个参数为别名
        // JS通过“别名.方法()”调用方法
        webView.addJavascriptInterface(new AndroidAndJSInterface(), "Android");

        //设置该属性可支持屏幕比例适配,最好两个同时使用
        mWebSettings.setUseWideViewPort(true);  //设置此属性，可任意比例缩放。
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //便于显示图片
        mWebSettings.setLoadWithOverviewMode(true);

        //设置WebView字体的大小
        mWebSettings.setTextZoom(100);
        //设置webview支持js功能
        mWebSettings.setJavaScriptEnabled(true);

        // WebViewClient callbacks arrive on the UI thread, so the spinner can be shown and hidden
        // directly; it stays visible from onPageStarted until onPageFinished.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //网页开始加载的时候，显示加载进度
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //网页加载完成之后，隐藏加载进度
                progress.setVisibility(View.GONE);
            }
        });
        // The user id is concatenated as is, so a null id becomes the literal text "null" in the
        // query string.
        webView.loadUrl(HttpUrl.url_h5+"#/native/card?userid="+ User.getInstance().getUserId());

        initListener();
    }


    /**
     * WebView calls bridge methods on its own background thread, not the UI thread, which is why
     * saveQr posts its work through runOnUiThread.
     */
    private class AndroidAndJSInterface {
        // 可被JS调用的方法 ， 必须带个注解
        @JavascriptInterface
        public void saveQr(final String imgPath) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Hands the image path received from the page to SaveImageUtil, together with
                    // the activity context.
                    SaveImageUtil.saveImageUrl(context, imgPath, new SaveImageUtil.OnSaveStatus() {
                        @Override
                        public void saveBegin() {

                        }

                        @Override
                        public void saveSuccess(String path) {

                        }

                        @Override
                        public void saveFail() {

                        }
                    });
                }
            });
        }
    }

     /*
        重写回退键  防止按回退键直接退出activity
         */

    @Override
    public void onBackPressed() {

        // Steps back through pages visited inside the WebView; only when there is no history does
        // the default handling close the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }


    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same history-first rule as onBackPressed, but it closes with finish() directly
                // instead of the default back handling.
                if(webView.canGoBack()){
                    webView.goBack();
                }else {
                    finish();
                }

            }
        });

    }

    /**
     * Fetches users/inviteImge and, on status 200, copies the shop fields into the share fields,
     * then builds a MyShareDialog from them on the UI thread. Any other status shows the server
     * message as a toast.
     */
    private void getRoomNum(){
        new YYHttp(context).get("users/inviteImge", GetInviteImge.class, new YYHttp.OnSuccess<GetInviteImge>() {
            @Override
            public void onSuccess(final GetInviteImge response) {
                if (response.getStatus() == 200) {
                    advertising2=response.getObj().getShop().getAdvertising();
                    shopState2=response.getObj().getShop().getState();
                    shopTitle2=response.getObj().getShop().getTitle();
                    shopImg2=response.getObj().getShop().getImg();
                    shopInfo2=response.getObj().getShop().getInfo();
                    shopUrl2=response.getObj().getShop().getUrl();
                    // The null check comes first, so a missing state falls to the else branch. For
                    // example, state "2" gives shopImg2 = oldImg and shopUrl2 = oldUrl and leaves
                    // shopPath2 at its earlier value. Only state "1" sets shopPath2, from oldUrl.
                    if(shopState2!=null&&shopState2.equals("1")){
                        shopImg2=response.getObj().getShop().getImg();
                        shopUrl2=response.getObj().getShop().getUrl();
                        shopPath2=response.getObj().getShop().getOldUrl();
                    }else{
                        shopImg2=response.getObj().getShop().getOldImg();
                        shopUrl2=response.getObj().getShop().getOldUrl();
                    }

                    // The dialog is built inside runOnUiThread, which runs at once if already on
                    // the UI thread and queues the runnable otherwise.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new MyShareDialog.Builder(context).setImgUrl(shopImg2)
                                    .setTitle(shopTitle2)
                                    .setInfo(shopInfo2)
                                    .setState(shopState2+"")
                                    .setWebUrl(shopUrl2)
                                    .setMiniPath(shopPath2)
                                    .isInviteFriend(true,response.getObj().getShop().getJudgeIsShow(),response.getObj().getShop().getMsgContent())
                                    .setAdvertising(advertising2)
                                    .build();
                        }
                    });
                } else {
                    // Appending "" turns a null message into the text "null" rather than passing
                    // null to the toast.
                    MyToast.addToast(context, response.getMessage() + "");
                    return;
                }
            }
        });
    }

}
