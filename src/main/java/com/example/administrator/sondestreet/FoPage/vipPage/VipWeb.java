/*
 * Hosts the gold-earning web page in a WebView and lets page scripts drive native actions through
 * the Android bridge, such as opening screens, sharing, showing gold and saving images. initView
 * registers the activity with EventBus, configures the WebView and loads the page for the current
 * user; onDestroy unregisters it. The page's addGold function is called on every resume and after
 * a PublishToEven with pub 2. The three share flows fetch data from the server, store it in the
 * shop fields, choose the image and link by a state flag and show a MyShareDialog. Bridge calls
 * arrive off the UI thread, so several of them post their work to it first.
 */
package com.example.administrator.sondestreet.FoPage.vipPage;

import android.content.Context;
import android.content.Intent;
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
import com.netease.nim.uikit.GlobalVariable;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.FoPage.Fo_Setting.BindPhone.Fo_BPMain;
import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.FoPage.NewFrinds.NewFriendBean.GetInviteImge;
import com.example.administrator.sondestreet.HomePage.ho_f2_street_page.dialogUtil.RankAddHotDialog;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.IM.IMMessage.IMMessageSendUtil;
import com.example.administrator.sondestreet.MainBean.GetShareBean;
import com.example.administrator.sondestreet.MinutelyPage.MinutelyBean.GetTrendsYDShareBean;
import com.example.administrator.sondestreet.MinutelyPage.ShopMap;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyGoldDialog;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.game.GameActivity;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.SaveImageUtil;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.example.administrator.sondestreet.event.GoToHomeEven;
import com.example.administrator.sondestreet.event.PublishToEven;
import com.example.administrator.sondestreet.mainModel.AllImageData;
import com.github.ybq.android.spinkit.SpinKitView;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.User;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipWeb extends BaseActivity {
    private Context context;
    /**
     * Request body for getTrendsYDShare. It is cleared right before each post, so the request is
     * always sent empty.
     */
    private HashMap<String, Object> maps = new HashMap<>();
    private HashMap<String, Object> header = new HashMap<>();
    private static final String TAG = "ADMobGen_Log";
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
        // Fills the @BindView fields through the generated binding. It must follow setContentView,
        // because the views are looked up in that layout.
        ButterKnife.bind(this);
        context = this;
    }

    @Override
    protected void onDestroy() {
        releaseRewardVodAd();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        // The isRegistered check is needed because EventBus throws when the same subscriber
        // registers twice. onDestroy removes this registration with the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ruleTitle.setText("领取金币");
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
        // This call replaces the plain WebViewClient set above, so only webViewClient with its
        // spinner handling is in effect.
        webView.setWebViewClient(webViewClient);
        MyLoge.addLoge("webVssssssiew",HttpUrl.url_h5+"#/native/vip?userid=" + User.getInstance().getUserId());
        // For example, for user id 42 the page loads url_h5 followed by #/native/vip?userid=42.
        webView.loadUrl(HttpUrl.url_h5+"#/native/vip?userid=" + User.getInstance().getUserId());
        initListener();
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
     * 供网页调用的JS接口
     */
    private class AndroidAndJSInterface {
        /**
         * 游记
         */
        @JavascriptInterface
        public void publishNote() {
            startActivity(new Intent(context, PublishnoteActivity.class));
        }

        /**
         * 邀请好友
         */
        @JavascriptInterface
        public void inviteFriend() {
            // Runs on the bridge thread. getRoomNum moves to the UI thread inside its callback
            // before it builds the dialog.
            getRoomNum();
        }

        /**
         * 去游戏大厅
         */
        @JavascriptInterface
        public void goGameHall() {
            Intent intent = new Intent(VipWeb.this, GameActivity.class);
            intent.putExtra("type", 4);
            startActivity(intent);
        }

        /**
         * 更新金币数量
         * @param size
         */
        @JavascriptInterface
        public void refreshGold(int size) {
            // Stores the page's gold count in the app-wide GlobalVariable.gold without touching
            // any view.
            GlobalVariable.gold = size;
        }

        /**
         * 播放激励视频
         */
        @JavascriptInterface
        public void showRewardVideoJs() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Release runs before load, so each request from the page starts from a
                    // released state on the UI thread.
                    releaseRewardVodAd();
                    loadRewardVodAd();
                }
            });
        }

        /**
         * 显示金币
         * @param gold
         */
        @JavascriptInterface
        public void showGold(int gold) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The int is turned into text for MyGoldDialog; for example, a gold value of
                    // 30 reaches the dialog as "30".
                    new MyGoldDialog(context, gold+"");
                }
            });
        }

        /**
         * 前往首页
         */
        @JavascriptInterface
        public void goToHome() {
            // Posts GoToHomeEven for other subscribers before this screen closes.
            EventBus.getDefault().post(new GoToHomeEven());
            finish();
        }

        /**
         * 分享动态
         */
        @JavascriptInterface
        public void shareNote() {
            // The network request starts from the bridge thread, and the dialog is built in the
            // response callback.
            getTrendsYDShare();
        }

        /**
         * 绑定手机号
         */
        @JavascriptInterface
        public void bandAd() {
            startActivity(new Intent(context, Fo_BPMain.class));
        }

        /**
         * 完善资料
         */
        @JavascriptInterface
        public void complete() {
            startActivity(new Intent(context, MyInfoActivity.class));
        }

        /**
         * 前往积分
         */
        @JavascriptInterface
        public void goToIntegral() {
            // Fetches share data from pay/shareStore and shows a share dialog; nothing here opens
            // another screen.
            getShareHttp();
        }

        /**
         * 前往积分商城
         */
        @JavascriptInterface
        public void goMall() {
            Intent intent = new Intent(context, JiFenActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void saveImg(final String imgPath) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // SaveImageUtil does the download and the save. All three status callbacks are
                    // empty, so neither the page nor the user gets a result back.
                    SaveImageUtil.saveImageUrl(context, imgPath, new SaveImageUtil.OnSaveStatus() {
                        @Override
                        public void saveBegin() {
                        }

                        @Override
                        public void saveSuccess(String msg) {
                        }

                        @Override
                        public void saveFail() {
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void GotoMap(final String lat, final String lon, final String address, final String addr) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, ShopMap.class);
                    // A null argument becomes the text "null" through the concatenation.
                    intent.putExtra("lat", "" + lat);
                    intent.putExtra("lon", "" + lon);
                    // The page's address argument is stored under the addr key, and its addr
                    // argument under the address key.
                    intent.putExtra("address", "" + addr);
                    intent.putExtra("addr", "" + address);
                    intent.putExtra("isHvaeAdress", 1);
                    context.startActivity(intent);
                }
            });
        }
        @JavascriptInterface
        public void gotoKefu() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IMMessageSendUtil.intentKefu(context);
                }
            });
        }
    }

    /**
     * 页面恢复时刷新金币
     */
    @Override
    public void onResume() {
        super.onResume();
        if(webView!=null){
            // Calls the page's addGold with the string '1' each time the screen resumes. The null
            // check skips the call when the WebView field was never bound.
            webView.loadUrl("javascript:addGold('"+1+"')");
        }

    }
    //------------------游记----------------

    /**
     * 游记发布成功后刷新金币
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void publishNoteSuccess(PublishToEven even) {
        MyLoge.addLoge("publishNoteSuccess","publishNoteSuccess"+even.getPub());
        if (null != webView) {
            // Only a pub value of 2 triggers the gold refresh; any other value is only logged.
            if (even.getPub() == 2) {
               webView.loadUrl("javascript:addGold('"+1+"')");
            }
        }
    }

    /**
     * 邀请好友
     */
    private void getRoomNum() {
        // Works like the social-map share but reads users/inviteImge. It also adds the
        // invite-friend options taken from the shop's judge and message fields.
        new YYHttp(context).get("users/inviteImge", GetInviteImge.class, new YYHttp.OnSuccess<GetInviteImge>() {
            @Override
            public void onSuccess(final GetInviteImge inviteImge) {
                if (inviteImge.getStatus() == 200) {
                    advertising2 = inviteImge.getObj().getShop().getAdvertising();
                    shopState2 = inviteImge.getObj().getShop().getState();
                    shopTitle2 = inviteImge.getObj().getShop().getTitle();
                    shopImg2 = inviteImge.getObj().getShop().getImg();
                    shopInfo2 = inviteImge.getObj().getShop().getInfo();
                    shopUrl2 = inviteImge.getObj().getShop().getUrl();
                    // Example: state "1" takes getImg and getUrl and uses getOldUrl as the path.
                    // Any other state, including null, takes getOldImg and getOldUrl and keeps the
                    // earlier shopPath2.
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
                            // isInviteFriend(true, ...) passes the shop's getJudgeIsShow and
                            // getMsgContent on to the dialog. A null state reaches setState as
                            // "null".
                            MyShareDialog.Builder builder = new MyShareDialog.Builder(context)
                                    .setImgUrl(shopImg2).setTitle(shopTitle2).setInfo(shopInfo2).setState(""+shopState2)
                                    .setWebUrl(shopUrl2).isInviteFriend(true, inviteImge.getObj().getShop().getJudgeIsShow(), inviteImge.getObj().getShop().getMsgContent()).setMiniPath(shopPath2).setAdvertising(advertising2);
                            builder.build();
                        }
                    });
                } else {
                    MyToast.addToast(context, "" + inviteImge.getMessage());
                }
            }
        });
    }

    /**
     * 积分墙分享
     */
    private void getShareHttp() {
        // On status 200 it fills the shop fields and builds the dialog directly in the callback.
        // The advertising value is read from the response instead of a field.
        new YYHttp(context).get("pay/shareStore", GetShareBean.class, new YYHttp.OnSuccess<GetShareBean>() {
            @Override
            public void onSuccess(GetShareBean response) {
                if (response.getStatus() == 200) {
                    shopState = response.getObj().getState();
                    shopTitle = response.getObj().getTitle();
                    shopImg = response.getObj().getImg();
                    shopInfo = response.getObj().getInfo();
                    shopUrl = response.getObj().getUrl();
                    // shopPath is written only when the state is "1". On any other state it keeps
                    // whatever an earlier share flow stored.
                    if(shopState!=null&&shopState.equals("1")){//1为新的小程序
                        shopImg = response.getObj().getImg();
                        shopUrl = response.getObj().getUrl();
                        shopPath = response.getObj().getOldUrl();
                    }else{
                        shopImg = response.getObj().getOldImg();
                        shopUrl = response.getObj().getOldUrl();
                    }

                    MyShareDialog.Builder builder = new MyShareDialog.Builder(context)
                            .setImgUrl(shopImg).setTitle(shopTitle).setInfo(shopInfo).setState(""+shopState)
                            .setWebUrl(shopUrl).setMiniPath(shopPath).setAdvertising(response.getObj().getAdvertising());
                    builder.build();
                } else {
                    MyToast.addToast(context, response.getMessage());
                }
            }
        });
    }

    /**
     * getShareHttp and getTrendsYDShare both write these fields, so the flow that finished last
     * decides their values. The fields ending in 2 are used only by getRoomNum.
     */
    private String shopState;
    private String shopImg;
    private String shopTitle;
    private String shopInfo;
    private String shopUrl;
    private String shopPath;
    private String advertising2;
    private String shopTitle2;
    private String shopInfo2;
    private String shopState2;
    private String shopImg2;
    private String shopUrl2;
    private String shopPath2;
    /**
     * 游记跳转H5分享
     */
    private void getTrendsYDShare() {
        // Clearing the shared map means the post always carries an empty body.
        maps.clear();
        MyEasyHttp.post("pay/getBtrendsYDShareUrl", maps, GetTrendsYDShareBean.class, new MyEasyHttp.OnResult<GetTrendsYDShareBean>() {
            @Override
            public void onSuccess(GetTrendsYDShareBean trendsYDShareBean) {
                if (trendsYDShareBean.getStatus() == 200) {
                    // When the response reports no note, a RankAddHotDialog is shown instead of
                    // the share dialog.
                    if(trendsYDShareBean.getObj().isHaveNote()){
                        shopTitle = trendsYDShareBean.getObj().getTitle();
                        shopInfo = trendsYDShareBean.getObj().getInfo();
                        // getState() is concatenated into text, so the equals check below never
                        // sees null; for example, a state of 1 becomes "1".
                        shopState = trendsYDShareBean.getObj().getState()+"";
                        if(shopState.equals("1")){//1为新的小程序
                            shopImg = trendsYDShareBean.getObj().getImg();
                            shopUrl = trendsYDShareBean.getObj().getUrl();
                            shopPath = trendsYDShareBean.getObj().getOldUrl();
                        }else{
                            shopImg = trendsYDShareBean.getObj().getOldImg();
                            shopUrl = trendsYDShareBean.getObj().getOldUrl();
                        }
                        // The advertising here comes from AllImageData.activity_note rather than
                        // from the response.
                        MyShareDialog.Builder builder = new MyShareDialog.Builder(context)
                                .setImgUrl(shopImg).setTitle(shopTitle).setInfo(shopInfo).setState(""+shopState)
                                .setWebUrl(shopUrl).setAdvertising(AllImageData.activity_note).setMiniPath(shopPath);
                        builder.build();
                    }else{
                        new RankAddHotDialog(context).show();
                    }
                } else {
                    MyToast.addToast(context, trendsYDShareBean.getMessage());
                }
            }

            @Override
            public void onError(String str) {

            }
        });
    }

    /*******************激励视频相关**********************/
    private void releaseRewardVodAd() {
    }

    private void loadRewardVodAd() {
    }

    private void initListener() {
        // This button closes the screen at once and does not step back through the page history.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showRewardVideo() {
    }
}
