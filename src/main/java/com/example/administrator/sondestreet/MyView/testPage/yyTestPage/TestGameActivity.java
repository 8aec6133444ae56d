/*
 * Shows a web game page in a WebView and bridges it to native code. initView shows a loading
 * dialog, which the page-finished callback closes. initData configures the WebView, limits in-view
 * navigation to the game's host and registers a script object named "Android". From that object
 * the page can close the screen, read the user id, open a native page, store a score, recolour the
 * top bar or start the share flow. The share flow fetches invite data over HTTP and builds a share
 * dialog. Back steps through web history before leaving.
 */
package com.example.administrator.sondestreet.MyView.testPage.yyTestPage;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.FoPage.NewFrinds.NewFriendBean.GetInviteImge;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.base.BaseActivityNewest;
import com.netease.nim.uikit.User;

public class TestGameActivity extends BaseActivityNewest {

    @BindView(R.id.game)
    WebView webView;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;

    /**
     * Shown by getRoomNum while the invite request runs.
     */
    private MyLoardingDialog myLoardingDialog;
    /**
     * Shown as soon as the screen starts and closed in onPageFinished, so it must exist before the
     * page load begins.
     */
    private MyLogeLoardingDialog myLogeLoardingDialog;

    /**
     * Besides being the page loaded, its host is the only one shouldOverrideUrlLoading lets the
     * WebView follow.
     */
    private static final String GAME_URL = "https://www.game-host.example/#/game/plane";

    @Override
    protected void initView() {
        myLogeLoardingDialog = new MyLogeLoardingDialog(this, true);
        myLogeLoardingDialog.show();
        myLoardingDialog = new MyLoardingDialog(this, true);
    }

    @Override
    protected void initData() {
        WebSettings webSettings = webView.getSettings();
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webView.setWebViewClient(new WebViewClient());
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Exposes the methods of AndroidAndJSInterface to page scripts under the global name
        // Android, e.g. Android.getUserId(); JavaScript is enabled below before loadUrl runs, so
        // scripts can reach it.
        webView.addJavascriptInterface(new AndroidAndJSInterface(), "Android");
        webSettings.setUseWideViewPort(true);//设置WebView是否使用预览模式加载界面。
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//排版适应屏幕
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);//支持js

        // Replaces the plain client set above, so these callbacks are the ones that run.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String host = Uri.parse(url).getHost();
                // Returning true stops the WebView from loading the URL. A link on the game host
                // loads in place, while any other host, or a URL with no host, is dropped.
                return host == null || !host.equals(Uri.parse(GAME_URL).getHost());
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // Substitutes placeholder text so that an empty URL still gives a readable log
                // entry.
                String url = TextUtils.isEmpty(s) ? "无地址" : s;
                MyLoge.addLoge("onPageFinished", url);
                // Ends the startup loading dialog once the page reports it has finished loading.
                myLogeLoardingDialog.close();
            }
        });

        webView.loadUrl(GAME_URL);

    }

    @Override
    protected void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                finish();
            }
        });
    }

    private class AndroidAndJSInterface {
        @JavascriptInterface
        public void goBack() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        @JavascriptInterface
        public String getUserId() {
            // The id is returned straight to the calling script as a string.
            return User.getInstance().getUserId();
        }

        @JavascriptInterface
        public void goPage(String mPage) {//跳到真实页面
            IntentNormalPageUtil.intentNormalPage(TestGameActivity.this, mPage);
        }

        @JavascriptInterface
        public void setNumber(int number) {//记录当前js的积分
            // Stores the score in a static field on OrderData rather than in this activity, so the
            // value outlives the screen.
            OrderData.game_number = number;
        }

        @JavascriptInterface
        public void setTopColor(final String color) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a name
                        // like "red". Anything else throws and is only logged, leaving the bar's
                        // colour unchanged.
                        topLayout.setBackgroundColor(Color.parseColor(color));
                    } catch (IllegalArgumentException e) {
                        MyLoge.addLoge("setTopColor", "" + color);
                    }
                }
            });
        }

        @JavascriptInterface
        public void getShare() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // getRoomNum shows a dialog, so it is posted to the UI thread.
                    getRoomNum();
                }
            });
        }
    }

    /**
     * Fetches invite-share data and opens a share dialog built from it, closing the loading dialog
     * after the result is handled or on error.
     */
    private void getRoomNum() {
        myLoardingDialog.show();
        MyEasyHttp.get("users/inviteImge", GetInviteImge.class, new MyEasyHttp.OnResult<GetInviteImge>() {
            @Override
            public void onSuccess(GetInviteImge getInviteImge) {
                // Stops here if JudgeActivtiy reports the activity unusable, before any dialog or
                // toast is built against it.
                boolean useable = JudgeActivtiy.isUseable(TestGameActivity.this);
                if (!useable) {
                    return;
                }
                if (getInviteImge.getStatus() == 200) {
                    String state = getInviteImge.getObj().getShop().getState();
                    String title = getInviteImge.getObj().getShop().getTitle();
                    String info = getInviteImge.getObj().getShop().getInfo();
                    String url, webUrl, miniPath;


                    // State "1" selects the current image and url and uses the old url as
                    // miniPath. Any other value, including null, falls back to the old image and
                    // url with no miniPath.
                    if (state != null && state.equals("1")) {
                        url = getInviteImge.getObj().getShop().getImg();
                        webUrl = getInviteImge.getObj().getShop().getUrl();
                        miniPath = getInviteImge.getObj().getShop().getOldUrl();
                    } else {
                        url = getInviteImge.getObj().getShop().getOldImg();
                        webUrl = getInviteImge.getObj().getShop().getOldUrl();
                        miniPath = null;
                    }

                    // In setState, string concatenation turns a null state into the text "null".
                    new MyShareDialog.Builder(TestGameActivity.this)
                            .setImgUrl(url)
                            .setTitle(title)
                            .setInfo(info)
                            .setState("" + state)
                            .setWebUrl(webUrl)
                            .setMiniPath(miniPath)
                            .setQqUrl(getInviteImge.getObj().getShop().getQqurl())
                            .isInviteFriend(true, getInviteImge.getObj().getShop().getJudgeIsShow(), getInviteImge.getObj().getShop().getMsgContent())
                            .setAdvertising(getInviteImge.getObj().getShop().getAdvertising())
                            .build();

                } else {
                    // A non-200 status shows the server's message; the "" + makes a null message
                    // print as "null".
                    MyToast.addToast(TestGameActivity.this, "" + getInviteImge.getMessage());
                }
                myLoardingDialog.close();
            }

            @Override
            public void onError(String s) {
                myLoardingDialog.close();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's own history and leaves the activity only when
        // there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_game;
    }

    @Override
    protected int setStatusBar() {
        return 1;
    }
}
