/*
 * Hosts an H5 game page in a WebView and links it to native screens. Intent extras read in
 * initView pick, through the numeric type in initData, which H5 route to load, and the URL of each
 * page is recorded in currentUrl as it starts loading. The object that scripts see as Android acts
 * only while currentUrl begins with HttpUrl.url_h5, and it runs view changes, screen starts and
 * the share requests on the UI thread. Two share flows fetch dialog content from the server and
 * open MyShareDialog, and a flag set by the page decides whether the back key does anything.
 */
package com.example.administrator.sondestreet.ThPage.Liaotian.game;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.Common.OrderData;
import com.example.administrator.sondestreet.FoPage.NewFrinds.NewFriendBean.GetInviteImge;
import com.example.administrator.sondestreet.FoPage.Wallet.Fo_Wallet;
import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.MainBean.GetMyChatRoomAllBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.MyLoardingDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.ThPage.Liaotian.chatting.group.GroupUtil;
import com.example.administrator.sondestreet.Util.IntentNormalPageUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.base.BaseActivityNewest;
import com.netease.nim.uikit.User;

import java.util.HashMap;

public class GameActivity extends BaseActivityNewest {

    @BindView(R.id.game)
    WebView webView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;

    private String targetId;
    private int type;
    private String userid;
    private String _id;  //游戏排行榜唯一标识或者游戏大厅唯一标识或者开黑游戏房间id
    private String gmId;
    private String name;
    private String gameUrl;
    /**
     * Set by banGestures; while false, onBackPressed ignores the back key entirely.
     */
    private boolean canGusture = true;
    /**
     * Written by the WebView client callback and read by JavaScript bridge calls, which run on a
     * different thread, hence volatile.
     */
    private volatile String currentUrl;

    /**
     * Reads the field once so that the null check and the prefix test see the same value. Returns
     * false before any page has started and for any URL outside the H5 base, such as a type 7
     * gameUrl on another host.
     */
    private boolean isTrustedPage() {
        String url = currentUrl;
        return url != null && url.startsWith(HttpUrl.url_h5);
    }

    /**
     * Shown while a share request is in flight; both share callbacks close it.
     */
    private MyLoardingDialog myLoardingDialog;
    /**
     * Covers page loading: shown in initView and closed in onPageFinished.
     */
    private MyLogeLoardingDialog myLogeLoardingDialog;


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_game;
    }

    @Override
    protected void initView() {
        myLogeLoardingDialog = new MyLogeLoardingDialog(this, true);
        myLogeLoardingDialog.show();
        if (getIntent() != null) {
            // Only targetId turns a missing extra into an empty string; the other extras stay null
            // and would appear as the text null when concatenated into a URL.
            targetId = TextUtils.isEmpty(getIntent().getStringExtra("targetId")) ? "" : getIntent().getStringExtra("targetId");
            // A missing type defaults to 0, which falls through to loading the bare H5 base
            // address.
            type = getIntent().getIntExtra("type", 0);
            userid = getIntent().getStringExtra("userid");
            _id = getIntent().getStringExtra("_id");
            gmId = getIntent().getStringExtra("gmId");
            name = getIntent().getStringExtra("name");
            gameUrl = getIntent().getStringExtra("gameUrl");
        }
        myLoardingDialog = new MyLoardingDialog(this, true);
    }

    /**
     * Depends on type, the ids and the loading dialog set in initView. Configures the WebView,
     * registers the bridge and loads exactly one route chosen by type.
     */
    @Override
    protected void initData() {
        WebSettings webSettings = webView.getSettings();

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        //使webSettings 从网络或本地缓存加载图掾

        webSettings.setLoadsImagesAutomatically(true);
        webView.setWebViewClient(new WebViewClient());
        //设置使webView支持硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The inner class becomes the global Android object in page scripts; each of its methods
        // checks isTrustedPage on its own.
        webView.addJavascriptInterface(new AndroidAndJSInterface(), "Android");
        //设置视图的宽度可适应手机屏幕的宽度
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);//内容适应webView
        webSettings.setTextZoom(100);//设置文本缩放
        //开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);

        // This client replaces the plain one set above and is the one in effect; onPageStarted
        // records each main-frame URL, which is what isTrustedPage tests.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                currentUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                MyLoge.addLoge("onPageFinished", TextUtils.isEmpty(url) ? "无地址" : url);
                // Runs on every page finish, not only the first, so later navigations call close
                // again.
                myLogeLoardingDialog.close();
            }

        });

        // Example: targetId abc and user u1 give url_h5 +
        // #/native/chat_game/game_list?_id=abc&userid=u1; every branch except type 7 builds on the
        // url_h5 prefix.
        if (type == 1) { // 房间id
            topLayout.setVisibility(View.GONE);
            webView.loadUrl(HttpUrl.url_h5 + "#/native/chat_game/game_list?_id="
                    + targetId
                    + "&userid="
                    + User.getInstance().getUserId());
        } else if (type == 2) { // _id 排行榜唯一标识
            topLayout.setVisibility(View.GONE);
            webView.loadUrl(HttpUrl.url_h5 + "#/native/game_list?_id="
                    + targetId
                    + "&userid="
                    + User.getInstance().getUserId());
        } else if (type == 3) { // 我的开黑
            topLayout.setVisibility(View.GONE);
            webView.loadUrl(HttpUrl.url_h5 + "#/native/chat_game/my_game?userid="
                    + User.getInstance().getUserId());

        } else if (type == 4) { // 游戏大厅
            topLayout.setVisibility(View.GONE);
            webView.loadUrl(HttpUrl.url_h5 + "#/native/game_lobby?userid="
                    + User.getInstance().getUserId());
        } else if (type == 5) { // 开黑房间情况查看
            topLayout.setVisibility(View.GONE);
            webView.loadUrl(HttpUrl.url_h5 + "#/native/game_lobby/find?userid="
                    + User.getInstance().getUserId()
                    + "&_id="
                    + _id
                    + "&name="
                    + name
                    + "&state="
                    + "1");
        } else if (type == 6) { // 投注排行榜
            topLayout.setVisibility(View.GONE);
            webView.loadUrl(HttpUrl.url_h5 + "#/native/game_lobby/rank?name="
                    + name
                    +"&code="
                    + gmId
                    + "&userid="
                    + userid
                    + "&state="
                    + "1"
                    +"&gmId="
                    + _id
                    +"&gameState="
                    +"1");
        }else if (type == 7) { // 加载全的路径
            MyLoge.addLoge("gameU22222rl", gameUrl);
            topLayout.setVisibility(View.GONE);
            webView.loadUrl(gameUrl);
        }else {
            webView.loadUrl(HttpUrl.url_h5);
        }
        // Stores whatever the WebView reports right after loadUrl; onPageStarted overwrites it
        // once loading actually begins.
        currentUrl = webView.getUrl();

    }

    /**
     * The on-screen back button always finishes, regardless of canGusture and of web history.
     */
    @Override
    protected void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int setStatusBar() {
        return 1;
    }

    /**
     * Bridge methods are called on the WebView's background thread, so the ones that change views
     * or finish post their work with runOnUiThread. Each one returns early, or returns an empty
     * string, when isTrustedPage is false.
     */
    private class AndroidAndJSInterface {

        @JavascriptInterface
        public void goBack() { // h5返回原生
            if (!isTrustedPage()) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void goWallet() {  // 跳转钱包
            if (!isTrustedPage()) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(GameActivity.this, Fo_Wallet.class));
                }
            });
        }

        @JavascriptInterface
        public String getLocation() { // 获取当前经纬度
            if (!isTrustedPage()) {
                return "";
            }
            String locationJwd = "";
            double latData = User.getInstance().getLatitude();
            String lat = latData == 0 ? "0" : "" + User.getInstance().getLatitude();
            String lon = User.getInstance().getLongitude() == 0 ? "0" : "" + User.getInstance().getLongitude();
            locationJwd = lat + "," + lon;
            //经纬度 示例：30.1234,120.6789  注意逗号为英文逗号
            return locationJwd;
        }

        @JavascriptInterface
        public String getGroupId() { // 获取群组id
            if (!isTrustedPage()) {
                return "";
            }
            // Empty rather than null when the extra was missing.
            return targetId;
        }

        @JavascriptInterface
        public String getUserId() { // 获取当前用户id
            if (!isTrustedPage()) {
                return "";
            }
            return User.getInstance().getUserId();
        }

        @JavascriptInterface
        public void goPage(String pageName) { // h5跳转原生界面
            if (!isTrustedPage()) {
                return;
            }
            // IntentNormalPageUtil decides which screen pageName maps to.
            IntentNormalPageUtil.intentNormalPage(GameActivity.this, pageName);
        }

        @JavascriptInterface
        public void goGold() { // 去任务系统界面
            if (!isTrustedPage()) {
                return;
            }
            startActivity(new Intent(GameActivity.this, JiFenActivity.class));
        }

        /**
         * Posts id to chat/getMyChatRoomAll. On status 200 with a room object it opens the chat
         * room with the returned name and background image. A 200 with no object does nothing, and
         * any other status shows the server message.
         */
        @JavascriptInterface
        public void goChatRoom(final String id) { // 加入开黑房间聊天室
            if (!isTrustedPage()) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("_id", id);
                    MyEasyHttp.post("chat/getMyChatRoomAll", map, GetMyChatRoomAllBean.class, new MyEasyHttp.OnResult<GetMyChatRoomAllBean>() {
                        @Override
                        public void onSuccess(GetMyChatRoomAllBean bean) {
                            if (bean.getStatus() == 200) {
                                if (bean.getObj() != null) {
                                    GroupUtil.joinChatRoomIntent(GameActivity.this, id, bean.getObj().getName(), bean.getObj().getBack_img());
                                }
                            } else {
                                MyToast.addToast(bean.getMessage());
                            }
                        }

                        @Override
                        public void onError(String e) {
                            MyToast.addToast("网络错误");
                        }
                    });

                }
            });
        }

        /**
         * Any value other than 1 hides the bar; for example, 2 hides it too.
         */
        @JavascriptInterface
        public void setNavigationBar(final int state) { // 设置导航栏 1 显示  0 隐藏
            if (!isTrustedPage()) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (state == 1) {
                        topLayout.setVisibility(View.VISIBLE);
                    } else {
                        topLayout.setVisibility(View.GONE);
                    }
                }
            });
        }

        @JavascriptInterface
        public void setNumber(int game_number) { //修改聊天展示的 开黑状态数量
            if (!isTrustedPage()) {
                return;
            }
            // Writes a static field of OrderData, so the count is shared with any other code that
            // reads it.
            OrderData.game_number = game_number;
        }

        @JavascriptInterface
        public void setTopColor(final String color) { // 头部颜色改变
            if (!isTrustedPage()) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Color.parseColor accepts forms such as #RRGGBB; an unparsable string
                        // throws IllegalArgumentException, which is logged and leaves the colour
                        // unchanged.
                        topLayout.setBackgroundColor(Color.parseColor(color));
                    } catch (IllegalArgumentException e) {
                        MyLoge.addLoge("setTopColor", "" + color);
                    }
                }
            });
        }

        @JavascriptInterface
        public void getShare() {//根据服务器返回更换邀请好友用图
            if (!isTrustedPage()) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getRoomNum();
                }
            });

        }

        @JavascriptInterface
        public void getRankShare(final String _id) {//分享游戏排行榜
            if (!isTrustedPage()) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareGameRank(_id);
                }
            });

        }

        @JavascriptInterface
        public void banGestures(final String type) {
            if (!isTrustedPage()) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A value that contains 1 anywhere enables the back key, and any other value
                    // disables it; for example, 10 enables it and 0 disables it.
                    canGusture = type.contains("1");
                }
            });

        }

    }

    /**
     * 分享游戏排行榜
     */
    private void shareGameRank(String id) {
        // The dialog opened here is closed at the end of both callbacks.
        myLoardingDialog.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("_id", id);
        MyEasyHttp.post("chat/shareGameRank", map, GameRankShareBean.class, new MyEasyHttp.OnResult<GameRankShareBean>() {
            @Override
            public void onSuccess(GameRankShareBean bean) {
                // Stops before building any dialog if the activity is no longer usable when the
                // response arrives.
                if (!JudgeActivtiy.isUseable(GameActivity.this)) {
                    return;
                }
                if (bean.getStatus() == 200) {
                    String state = bean.getObj().getState();
                    String title = bean.getObj().getTitle();
                    String info = bean.getObj().getInfo();
                    String img;
                    String url;
                    String oldUrl;
                    // For state 1 the current image and URL are used and oldUrl becomes the mini
                    // path. Any other state, null included, uses the old image and URL with no
                    // mini path.
                    if ("1".equals(state)) {
                        img = bean.getObj().getImg();
                        url = bean.getObj().getUrl();
                        oldUrl = bean.getObj().getOldUrl();
                    } else {
                        img = bean.getObj().getOldImg();
                        url = bean.getObj().getOldUrl();
                        oldUrl = null;
                    }
                    // Concatenating an empty string turns a null state into the text null.
                    new MyShareDialog.Builder(GameActivity.this).setImgUrl(img).setTitle(title).setInfo(info).setState(state + "").
                            setWebUrl(url).setMiniPath(oldUrl).setQqUrl(bean.getObj().getQqurl())
                            .setAdvertising(bean.getObj().getAdvertising())
                            .build();
                } else {
                    MyToast.addToast(GameActivity.this, bean.getMessage() + "");
                }
                myLoardingDialog.close();
            }

            @Override
            public void onError(String e) {
                myLoardingDialog.close();
            }
        });
    }

    // 邀请好友分享
    private void getRoomNum() {
        // GET users/inviteImge; all share fields are read from obj.shop, with the same state rule
        // as shareGameRank.
        myLoardingDialog.show();
        MyEasyHttp.get("users/inviteImge", GetInviteImge.class, new MyEasyHttp.OnResult<GetInviteImge>() {

            @Override
            public void onSuccess(GetInviteImge imge) {
                // Leaves the progress dialog untouched when the activity is no longer usable.
                if (!JudgeActivtiy.isUseable(GameActivity.this)) {
                    return;
                }
                if (imge.getStatus() == 200) {
                    String state = imge.getObj().getShop().getState();
                    String title = imge.getObj().getShop().getTitle();
                    String info = imge.getObj().getShop().getInfo();
                    String img;
                    String url;
                    String oldUrl;
                    if ("1".equals(state)) {
                        img = imge.getObj().getShop().getImg();
                        url = imge.getObj().getShop().getUrl();
                        oldUrl = imge.getObj().getShop().getOldUrl();
                    } else {
                        img = imge.getObj().getShop().getOldImg();
                        url = imge.getObj().getShop().getOldUrl();
                        oldUrl = null;
                    }
                    new MyShareDialog.Builder(GameActivity.this).setImgUrl(img).setTitle(title).setInfo(info).setState(state + "").
                            setWebUrl(url).setMiniPath(oldUrl).setQqUrl(imge.getObj().getShop().getQqurl())
                            .isInviteFriend(true, imge.getObj().getShop().getJudgeIsShow(), imge.getObj().getShop().getMsgContent())
                            .setAdvertising(imge.getObj().getShop().getAdvertising())
                            .build();
                } else {
                    MyToast.addToast(GameActivity.this, imge.getMessage() + "");
                }
                myLoardingDialog.close();
            }

            @Override
            public void onError(String e) {
                myLoardingDialog.close();
            }
        });
    }

    /**
     * With canGusture true, the key steps back through web history and finishes the activity only
     * when there is none. With canGusture false the press is swallowed and nothing happens.
     */
    @Override
    public void onBackPressed() {

        if (canGusture) {
            if (webView.canGoBack()) { // 表示按返回键 时的操作
                webView.goBack();   // 后退
            } else {
                super.onBackPressed();
            }
        }

    }
}
