/*
 * Hosts the reading H5 page by handing BaseWebActivity a layout, the bound WebView, a start URL
 * carrying the current user id, and a script bridge. The bridge exposes share, goBack and saveQr
 * to the page, and each one moves to the UI thread before acting. share posts the content id to
 * content/shareSpread. On a 200 reply it fills the share fields and opens a MyShareDialog; other
 * statuses show the server message as a toast.
 */
package com.example.administrator.sondestreet.MinutelyPage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import butterknife.BindView;

import com.example.administrator.sondestreet.BaseWebActivity;
import com.netease.nim.uikit.HttpUrl;
import com.example.administrator.sondestreet.MainBean.GetShareBean;
import com.example.administrator.sondestreet.MyView.MyDialogPage.MyShareDialog;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.MyEasyHttp;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.SaveImageUtil;
import com.netease.nim.uikit.User;

import java.util.HashMap;

public class ReadWebActivity extends BaseWebActivity {
    @BindView(R.id.webView)
    WebView webView;
    private Context context;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_readweb;
    }

    @Override
    public Object addJavascriptInterface() {
        return new AndroidAndJSInterface();
    }

    @Override
    public String loadUrl() {
        // The user id is concatenated without encoding, so a null id appears as "null" in the
        // query.
        return HttpUrl.url_h5+"#/native/read?userid="+User.getInstance().getUserId();
    }

    @Override
    protected int setStatusBar() {
        return 0;
    }

    @Override
    public WebView initWeb() {
        return webView;
    }

    @Override
    protected void initData() {
        // The bridge and getRoomNum read context, so anything they do before initData runs sees
        // null.
        context = this;
        initListener();
    }

    /**
     * Share fields written by getRoomNum's reply handler and read by the runnable that builds the
     * dialog.
     */
    private String shopTitle2, shopState2;
    private String shopInfo2;
    private String shopImg2;
    private String shopUrl2, shopPath2;
    private String advertising2;
    /**
     * Bridge object returned by addJavascriptInterface. Its methods are called on a WebView
     * background thread, so each one hands its work to runOnUiThread.
     */
    private class AndroidAndJSInterface {
        // 可被JS调用的方法 ， 必须带个注解
        @JavascriptInterface
        public void share(final String id) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Passes the content id from the page straight to the share request.
                    getRoomNum(id);
                }
            });
        }

        @JavascriptInterface
        public void goBack() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Delegates to the base class's webGoBack, so the page can trigger native back
                    // handling.
                    webGoBack();
                }
            });
        }

        @JavascriptInterface
        public void saveQr(final String imgPath) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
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



    @Override
    public void webPageStarted() {
    }

    @Override
    public void webPageFinished() {
    }

    @Override
    public void initListener() {

    }

    /**
     * Sends the content id under the key "_id". It then picks the image, URL and mini path by
     * state, with the same rule QRWebActivity uses, and builds the share dialog with an added QQ
     * URL.
     */
    private void getRoomNum(String id){
        HashMap<String, Object> map = new HashMap<>();
        map.put("_id",id);
        MyEasyHttp.post("content/shareSpread", map, GetShareBean.class, new MyEasyHttp.OnResult<GetShareBean>() {
            @Override
            public void onSuccess(final GetShareBean response) {
                // Returns early when JudgeActivtiy.isUseable reports the activity unusable, so no
                // toast or dialog is attempted. The cast holds because context is this activity.
                if (!JudgeActivtiy.isUseable((Activity) context)) {
                    return;
                }
                if (response.getStatus() == 200) {
                    advertising2=response.getObj().getAdvertising();
                    shopState2=response.getObj().getState();
                    shopTitle2=response.getObj().getTitle();
                    shopImg2=response.getObj().getImg();
                    shopInfo2=response.getObj().getInfo();
                    shopUrl2=response.getObj().getUrl();
                    // When state is "1", the current img and url are used and the mini path comes
                    // from oldUrl. Any other value, null included, uses oldImg and oldUrl and
                    // leaves shopPath2 unchanged.
                    if(shopState2!=null&&shopState2.equals("1")){
                        shopImg2=response.getObj().getImg();
                        shopUrl2=response.getObj().getUrl();
                        shopPath2=response.getObj().getOldUrl();
                    }else{
                        shopImg2=response.getObj().getOldImg();
                        shopUrl2=response.getObj().getOldUrl();
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new MyShareDialog.Builder(context).setImgUrl(shopImg2)
                                    .setTitle(shopTitle2)
                                    .setInfo(shopInfo2)
                                    .setState(shopState2+"")
                                    .setWebUrl(shopUrl2)
                                    .setMiniPath(shopPath2)
                                    .setQqUrl(response.getObj().getQqurl())
                                    .isInviteFriend(true,response.getObj().getJudgeIsShow(),response.getObj().getMsgContent())
                                    .setAdvertising(response.getObj().getAdvertising())
                                    .build();
                        }
                    });
                } else {
                    // Appending "" keeps a null message from reaching the toast as null.
                    MyToast.addToast(context, response.getMessage() + "");
                    return;
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

}
