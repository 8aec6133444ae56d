/*
 * Fragment that shows the invite web page in a WebView and fetches share data for it. initView
 * opens a loading dialog, starts the users/inviteImge request, sets up the WebView with a
 * JavaScript bridge named Android, and loads the invite route with the user id. The request
 * callback fills the auth and shop fields. When the page later calls inviteUser, that method reads
 * the shop fields to build a share dialog. onDestroyView stops the WebView and tears it down.
 */
package com.example.administrator.sondestreet.FoPage.NewFrinds.Friends;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.FoPage.NewFrinds.NewFriendBean.GetInviteImge;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.MyView.MyLogeLoardingDialog;
import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.YYHttp;
import com.netease.nim.uikit.User;

import java.util.HashMap;

/**
  邀请好友，邀请粉丝，微信分享
 */
public class Fo_Friends_Weixin extends Fragment {

    private Context context;
    /**
     * Filled by getRoomNum from the response; inviteUser reads the shop fields and advertising,
     * which stay null until a status-200 response arrives.
     */
    private String authState,authTitle,authInfo,authImg,authUrl,authPath,advertising;
    private String shopState,shopTitle,shopInfo,shopImg,shopUrl, shopPath,shopOldImg,shopOldUrl;
    private WebView webView;

    private HashMap<String, Object> head = new HashMap<>();
    private HashMap<String, Object> maps = new HashMap<>();
    private MyLogeLoardingDialog myLogeLoardingDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fo_friends_weibo, null);
        // context is set before initView, which passes it to the loading dialog, the request and
        // the toasts.
        context = getContext();

        initView(view);

        return view;
    }


    private void initView(View view) {
        myLogeLoardingDialog = new MyLogeLoardingDialog(context);
        myLogeLoardingDialog.show();

        webView = (WebView)view.findViewById(R.id.webView);
        // The share data request runs alongside the page load; the loading dialog shown above is
        // closed when it answers or fails.
        getRoomNum();
        // Uses a cached copy of a resource when one exists, even if it has expired, and goes to
        // the network otherwise.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        WebSettings webSettings = webView.getSettings();

        webView.setWebViewClient(new WebViewClient());
        // Page scripts reach the inner class as window.Android, and only its @JavascriptInterface
        // methods can be called.
        webView.addJavascriptInterface(new AndroidAndJSInterface(), "Android");
        // A wide viewport with overview mode fits the page to the screen width; a text zoom of 100
        // keeps the system font scale from resizing page text.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextZoom(100);
        //页面中的Javascript需要webview支持Javascript
        webSettings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            //设置WebView加载页面监听
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        // The route after the hash selects the invite view, and the signed-in user's id goes in
        // the userid query parameter.
        webView.loadUrl(HttpUrl.url_h5+"#/native/invite?userid="+User.getInstance().getUserId());



        initListener();
    }

    private void getRoomNum() {
        new YYHttp(context).get("users/inviteImge", GetInviteImge.class, new YYHttp.OnSuccess<GetInviteImge>() {
            @Override
            public void onSuccess(GetInviteImge result) {
                if (result.getStatus() == 200){
                    authState = result.getObj().getAuth().getState();
                    authTitle = result.getObj().getAuth().getTitle();
                    authInfo = result.getObj().getAuth().getInfo();
                    advertising = result.getObj().getShop().getAdvertising();

                    shopState = result.getObj().getShop().getState();
                    shopTitle = result.getObj().getShop().getTitle();
                    shopImg = result.getObj().getShop().getImg();
                    shopInfo = result.getObj().getShop().getInfo();
                    shopUrl = result.getObj().getShop().getUrl();
                    shopOldImg = result.getObj().getShop().getOldImg();
                    shopOldUrl = result.getObj().getShop().getOldUrl();

                    // State "1" takes the current image and URL and sets the path from getOldUrl;
                    // any other value, null included, takes the old image and URL and leaves the
                    // path as it was. Example: shopState "1" gives shopImg = getImg, shopUrl =
                    // getUrl, shopPath = getOldUrl; shopState "0" gives shopImg = getOldImg,
                    // shopUrl = getOldUrl.
                    if (authState != null&& authState.equals("1")){
                        authImg = result.getObj().getAuth().getImg();
                        authUrl = result.getObj().getAuth().getUrl();
                        authPath = result.getObj().getAuth().getOldUrl();
                    }else {
                        authImg = result.getObj().getAuth().getOldImg();
                        authUrl = result.getObj().getAuth().getOldUrl();
                    }

                    if (shopState != null&& shopState.equals("1")){
                        shopImg = result.getObj().getShop().getImg();
                        shopUrl = result.getObj().getShop().getUrl();
                        shopPath = result.getObj().getShop().getOldUrl();
                    }else {
                        shopImg = result.getObj().getShop().getOldImg();
                        shopUrl = result.getObj().getShop().getOldUrl();
                    }
                } else {
                    // String concatenation turns a null message into the text null.
                    MyToast.addToast(context, ""+result.getMessage());
                }
                // Reached for every response, so the loading dialog closes whether or not the
                // status is 200.
                myLogeLoardingDialog.close();
            }
        }, new YYHttp.OnError() {
            @Override
            public void onError(String str) {
                myLogeLoardingDialog.close();
                MyToast.addToast(context, str);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Loading stops and the WebView is detached from its parent before destroy, because a
        // WebView must be out of the view tree when it is destroyed.
        webView.stopLoading();
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.removeAllViews() ;
        webView.clearCache(true);
        webView.clearHistory();
        webView.destroy();
    }

    private class AndroidAndJSInterface {
        @JavascriptInterface
        public void inviteUser () {
            MyLoge.addLoge("inviteUser", "inviteUser");
                getActivity().runOnUiThread(new Runnable(){
                    public void run(){
                        new MyShareDialog.Builder(context)
                                .setImgUrl(shopImg)
                                .setTitle(shopTitle)
                                .setInfo(shopInfo)
                                .setState(""+shopState)
                                .setWebUrl(shopUrl)
                                .setMiniPath(shopPath)
                                .setAdvertising(advertising)
                                .build();
                    }
                });
        }
    }

    private void initListener(){
    }

}
