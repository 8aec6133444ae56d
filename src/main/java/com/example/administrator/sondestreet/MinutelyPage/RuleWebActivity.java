/*
 * Shows one of many rule, help or campaign pages in a WebView, chosen by the "nowStyle" intent
 * extra. addlayout reads the extras and sets the layout, initView configures the WebView and its
 * JavaScript bridge, and choiseWeb sets the title and loads the URL for that style. The page URL
 * recorded in currentUrl gates the "Android" bridge methods. Back navigation walks the WebView
 * history before closing. A double tap on the "关于探街" title opens a keypad dialog that can start
 * TanjieAdministrator.
 */
package com.example.administrator.sondestreet.MinutelyPage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.example.administrator.sondestreet.BaseActivity;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.FoPage.Wallet.CustomerKeyboard;
import com.example.administrator.sondestreet.FoPage.Wallet.PasswordEditText;
import com.example.administrator.sondestreet.FoPage.Wallet.dialog.CommonDialog;
import com.example.administrator.sondestreet.MyView.testPage.TanjieAdministrator;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.AndroidBug5497Workaround;
import com.example.administrator.sondestreet.Util.MyAlertDialog;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.mainModel.AllImageData;
import com.github.ybq.android.spinkit.SpinKitView;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.Timer;
import java.util.TimerTask;

public class RuleWebActivity extends BaseActivity {

    private RelativeLayout back;
    private TextView ruleTitle;
    private WebView webView;

    private WebSettings webSettings;
    private Context context;
    private String nowStyle;
    private String expressUrl;
    /**
     * Every fixed rule URL starts with HttpUrl.shareUrl or HttpUrl.url_h5, so pages loaded from
     * these fields pass isTrustedPage.
     */
    private String walletRuleUrl = HttpUrl.shareUrl+"paruler_money";
    private String orderRuleUrl = HttpUrl.shareUrl+"paruler_order";
    private String mediaRuleUrl = HttpUrl.shareUrl+"paruler_media";
    private String userRuleUrl = HttpUrl.shareUrl+"paruler_user";
    private String gameRuleUrl = HttpUrl.shareUrl+"paruler_game";
    private String shopRuleUrl = HttpUrl.shareUrl+"pruler_shop";
    private String adWebRule = HttpUrl.url_h5+"#/native/ad_rule";
    private SpinKitView progress;

    private String rankUrl = null;

    /**
     * Written on the UI thread by onPageStarted and initView, but read from JavascriptInterface
     * calls, which WebView runs on its own background thread; volatile makes the latest write
     * visible there.
     */
    private volatile String currentUrl;

    /**
     * Copies the field into a local so both prefix checks test the same value even if a navigation
     * changes it meanwhile. It returns false when no URL has been recorded yet.
     */
    private boolean isTrustedPage() {
        String url = currentUrl;
        return url != null && (url.startsWith(HttpUrl.shareUrl) || url.startsWith(HttpUrl.url_h5));
    }

    @Override
    public void addlayout() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // initView, choiseWeb and the back handler all read nowStyle and expressUrl, so they must
        // be set here before any of those run.
        nowStyle = getIntent().getStringExtra("nowStyle");
        expressUrl = getIntent().getStringExtra("expressUrl");
        setContentView(R.layout.mi_ruleweb);
        context = this;
        // The keyboard-resize workaround is attached only for the ad-permission page.
        if (nowStyle.equals("广告权限")) {
            AndroidBug5497Workaround.assistActivity(this);
        }
    }

    @Override
    public void initView() {

        progress = (SpinKitView) findViewById(R.id.progress);
        back = findViewById(R.id.back);
        webView = findViewById(R.id.webView);
        ruleTitle = findViewById(R.id.ruleTitle);

        // With LOAD_CACHE_ELSE_NETWORK, a cached copy is shown even if it is stale, and the
        // network is used only when nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webSettings.setJavaScriptEnabled(true);
        // Pages reach AndroidAndJSInterface as window.Android. Its methods check isTrustedPage
        // themselves, because the bridge stays attached on every page the view navigates to.
        webView.addJavascriptInterface(new AndroidAndJSInterface(), "Android");
        webSettings.setDomStorageEnabled(true);//启用DOM存储
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webSettings.setPluginState(WebSettings.PluginState.ON);
        webView.setWebChromeClient(new WebChromeClient());
        // The client is installed before choiseWeb so that onPageStarted already fires for the
        // first load and records its URL.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records every navigation, including links followed inside the page, so the
                // bridge check follows the page actually shown.
                currentUrl = url;
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);

            }
        });

        choiseWeb();
        // Seeds currentUrl from the WebView right after the first load is requested. Each later
        // onPageStarted overwrites it.
        currentUrl = webView.getUrl();
        initListener();
    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop-certification page closes at once instead of walking back through its
                // web history.
                if (nowStyle.equals("开店与认证")) {
                    finish();
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }

            }
        });
        ruleTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title reads "关于探街" only when choiseWeb took the "user" branch, so the hidden
                // double tap works only on that page.
                if(ruleTitle.getText().toString().equals("关于探街")){
                    exitBy2Click();
                }
            }
        });
    }
    /**
     * The flag is static, so it is shared by every instance of this activity.
     */
    private static Boolean isExit = false;
    /**
     * A first tap sets isExit and starts a Timer that clears it after 2000 ms. A second tap while
     * it is still set opens the dialog. For example, taps at 0 s and 1.5 s open it, while taps at
     * 0 s and 2.5 s only re-arm the flag.
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true;
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);

        } else {
            administrator();
        }

    }

    /**
     * Shows a confirm dialog first. Only its sure button builds the bottom keypad dialog.
     */
    private void administrator() {
        //提示一个弹出框
        MyAlertDialog editAlerDialog = new MyAlertDialog();
        editAlerDialog.addDialog(this,"提示:","欢迎使用探街");
        editAlerDialog.setDialogSure(new MyAlertDialog.OnDialogSure() {
            @Override
            public void dialogSure() {
                // A full-width dialog that slides up from the bottom and holds the custom keyboard
                // and the password field from dialog_keyboard.
                CommonDialog.Builder builder = new CommonDialog.Builder(context).fullWidth().fromBottom().setView(R.layout.dialog_keyboard);
                builder.setOnClickListener(R.id.delete_dialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });
                builder.create().show();
                // Views are fetched from the builder after create().show().
                mCustomerKeyboard = builder.getView(R.id.custom_key_board);
                mCustomerKeyboard.setOnCustomerKeyboardClickListener(new CustomerKeyboard.CustomerKeyboardClickListener() {
                    @Override
                    public void click(String number) {
                        // mPasswordEditText is assigned a few lines later, but this callback runs
                        // only on a later key tap, so the field is set by then.
                        mPasswordEditText.addPassword(number);
                    }

                    @Override
                    public void delete() {
                        mPasswordEditText.deleteLastPassword();
                    }
                });
                mPasswordEditText = builder.getView(R.id.password_edit_text);
                passwordState = builder.getView(R.id.password_error);
                // Called once the field holds a full entry. The builder is dismissed on both
                // outcomes, so each attempt needs a fresh double tap.
                mPasswordEditText.setOnPasswordFullListener(new PasswordEditText.PasswordFullListener() {
                    @Override
                    public void passwordFull(String psw) {
                        // Only an entry equal to this literal shows the success toast and starts
                        // TanjieAdministrator. Any other entry shows the failure toast.
                        if(psw.equals("000000")){
                            MyToast.addToast(context,"验证成功");
                            builder.dismiss();
                            Intent intent = new Intent(context, TanjieAdministrator.class);
                            startActivity(intent);
                        }else {
                            MyToast.addToast(context,"验证失败");
                            builder.dismiss();
                        }
                    }
                });
            }
        });

    }
    /**
     * Set inside dialogSure each time the keypad dialog is built; they stay null until then.
     */
    CustomerKeyboard mCustomerKeyboard;
    PasswordEditText mPasswordEditText;
    TextView passwordState;

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy(). Cache and history are cleared
        // as part of teardown.
        super.onDestroy();

        webView.stopLoading();
        //webview是Activity级，应手动remove掉
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.removeAllViews();
        webView.clearCache(true);
        webView.clearHistory();
        webView.destroy();
        if (progress != null)
            progress.setVisibility(View.GONE);
    }

    /**
     * The first check stands apart from the else-if chain. "排行福利" matches none of the later keys,
     * so for that style only rankUrl is loaded. For any unmatched style the title keeps its layout
     * value and nothing is loaded.
     */
    private void choiseWeb() {
        if (nowStyle.equals("排行福利")) {
            ruleTitle.setText("排行福利");
            rankUrl = getIntent().getStringExtra("ranking_url");
            MyLoge.addLoge("sdfsdfsdfsdfsdfsdgfewga",rankUrl);
                webView.loadUrl(rankUrl);
        }

        if (nowStyle.equals("wallet")) {
            ruleTitle.setText("钱包规则");
            webView.loadUrl(walletRuleUrl);
        } else if (nowStyle.equals("order")) {
            ruleTitle.setText("订单说明");
            webView.loadUrl(orderRuleUrl);
        } else if (nowStyle.equals("media")) {
            ruleTitle.setText("自媒体说明");
            webView.loadUrl(mediaRuleUrl);
        } else if (nowStyle.equals("user")) {
            ruleTitle.setText("关于探街");
            webView.loadUrl(userRuleUrl);
            MyLoge.addLoge("sdfsdfswsegryseyrtyrt",userRuleUrl);
        } else if (nowStyle.equals("game")) {
            ruleTitle.setText("游戏规则");
            webView.loadUrl(gameRuleUrl);
        } else if (nowStyle.equals("shop")) {
            
            int nowShopType = getIntent().getIntExtra("nowShopType",1);
            if(nowShopType == 1){
                ruleTitle.setText("探街店铺规则");

            }else if(nowShopType == 2){
                ruleTitle.setText("探街优质网店规则");
                webView.loadUrl("file:///android_asset/w_rule.jpg");
            }else if(nowShopType == 3){
                ruleTitle.setText("探街代购规则");
                webView.loadUrl("file:///android_asset/p_rule.jpg");
            }
        } else if(nowStyle.equals("wl_message")){
            ruleTitle.setText("物流信息查询");
            // The courier and campaign branches load whatever URL the caller put in the intent, so
            // their pages pass isTrustedPage only if that URL has one of the two prefixes.
            String kd = getIntent().getStringExtra("kd_url");
            MyLoge.addLoge("fwaegeavtgewgtwaaf",kd+"-=-=-=-=-=-=-=-");
            webView.loadUrl(kd);
        }else if(nowStyle.equals("shopExpressLoc")){
            ruleTitle.setText("物流信息查询");
            webView.loadUrl(expressUrl);
        }else if(nowStyle.equals("用户协议")){
            ruleTitle.setText("用户协议");
            webView.loadUrl(HttpUrl.url_h5+"#/native/protocol_user");
        }else if(nowStyle.equals("赚钱攻略")){
            ruleTitle.setText("赚钱攻略");
            webView.loadUrl(HttpUrl.url_h5+"#/native/make_money");
        }else if(nowStyle.equals("销售攻略")){
            ruleTitle.setText("销售攻略");
            webView.loadUrl(HttpUrl.url_h5+"#/native/sales_skills");
        }else if(nowStyle.equals("操作说明")){
            ruleTitle.setText("操作说明");
            webView.loadUrl(HttpUrl.url_h5+"#/native/explain");
        }else if(nowStyle.equals("好友比拼")){
            ruleTitle.setText("邀请好友大比拼");
            webView.loadUrl(HttpUrl.url_h5+"#/native/invite_rule");
        }else if(nowStyle.equals("C位出道")){
            ruleTitle.setText("活动说明");
            String url = getIntent().getStringExtra("c_url");
            webView.loadUrl(url);
        } else if (nowStyle.equals("超级链接")) {
            ruleTitle.setText("");
            webView.loadUrl(getIntent().getStringExtra("expressUrl"));
        } else if (nowStyle.equals("第一个按钮")) {
            ruleTitle.setText("");
            webView.loadUrl(getIntent().getStringExtra("one_url"));

        } else if (nowStyle.equals("第二个按钮")) {
            ruleTitle.setText("");
            webView.loadUrl(getIntent().getStringExtra("two_url"));
        } else if (nowStyle.equals("上头条")) {
            ruleTitle.setText("上头条");
            webView.loadUrl(getIntent().getStringExtra("top_url"));
        } else if (nowStyle.equals("隐私政策")) {
            ruleTitle.setText("隐私政策");
            // If the privacy URL has not been filled in, only the title is set and no page loads.
            if(AllImageData.privacy_policy != null){
                Log.e("隐私政策:",AllImageData.privacy_policy);
                webView.loadUrl(AllImageData.privacy_policy);
            }
        } else if (nowStyle.equals("开店与认证")) {
            ruleTitle.setText("店铺认证");
            // Passes the user id, latitude and longitude from the User singleton as query
            // parameters on the shop-certification page.
            webView.loadUrl(HttpUrl.shareUrl+"#/native/att/shop?userid="+
                    User.getInstance().getUserId()+"&lat="+User.getInstance().getLatitude()+"&lon="+User.getInstance().getLongitude());
        } else if (nowStyle.equals("我的热门之路")) {
            ruleTitle.setText("我的热门之路");
            webView.loadUrl(HttpUrl.url_h5+"#/native/hot_road");
        } else if (nowStyle.equals("笔记详情红包")) {
            ruleTitle.setText(titleSp(getIntent().getStringExtra("title"))+"领取优惠券");
            webView.loadUrl(getIntent().getStringExtra("url"));
        } else if (nowStyle.equals("广告权限")) {
            ruleTitle.setText("广告权限开通");
            webView.loadUrl(adWebRule);
        } else if (nowStyle.equals("开通店铺规则")) {
            ruleTitle.setText("开通店铺规则");
            webView.loadUrl(HttpUrl.url_h5+"#/native/att_rule");
        }
    }
    /**
     * Builds the coupon title prefix with a trailing dash. For example, null gives "-", "abcdefg"
     * (7 characters, more than 5) gives "abc...-", and "abcde" (5 characters) gives "abcde-".
     */
    private String titleSp(String title){
        if(title == null){
            return "-";
        }else {
            if(title.length()>5){
                String str = title.substring(0,3)+"...";
                str = str+"-";
                return str;
            }else{
                title = title+"-";
                return title;
            }
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MyLoge.addLoge("@@@@RuleWebActivity",keyCode+"_");
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (webView.canGoBack()) {

                webView.goBack();
                MyLoge.addLoge("@@@@RuleWebActivity",keyCode+"_goBack");
            } else {

                finish();
                MyLoge.addLoge("@@@@RuleWebActivity",keyCode+"_finish");
            }
        }

        return true;
    }


    private class AndroidAndJSInterface {
        // 如果target 大于 17 ，需要声明js 接口 ,在android 对 js 暴露的每个方法中加入@JavascriptInterface注解，

        @JavascriptInterface
        public void call(String phone) {
            // Bridge calls are ignored unless the current page URL has one of the two prefixes.
            if (!isTrustedPage()) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            // ACTION_CALL dials immediately and needs CALL_PHONE. Without that permission the user
            // gets a toast and the intent is never started.
            if (ActivityCompat.checkSelfPermission(RuleWebActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                MyToast.addToast(RuleWebActivity.this, "请打开权限");
                return;
            }
            startActivity(intent);
        }

        @JavascriptInterface
        public void toShop(String shopId) {

        }

        @JavascriptInterface
        public void bindTel(String tel) {
            // The number is written into the User singleton only when the current page passes the
            // prefix check.
            if (!isTrustedPage()) {
                return;
            }
            User.getInstance().setPhone(tel);
        }
    }

}
