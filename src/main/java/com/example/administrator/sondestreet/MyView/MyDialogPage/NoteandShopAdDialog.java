/*
 * Shows one of three ad-style dialogs, chosen by the type string passed to the constructor; each
 * holds a CornersWebView that loads an address taken from AllImageData. "动态" gives a wrap-content
 * window with radius 13 on every corner, while "商品" and "我的店铺" give full-screen windows with
 * radius 0. For "我的店铺", the close control is enabled either at once or only after a ten-second
 * countdown, depending on a boolean kept through SpUtil. The dialog is built and shown inside the
 * constructor; close dismisses it.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.administrator.sondestreet.MyView.CornersWebView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.SpUtil;
import com.example.administrator.sondestreet.mainModel.AllImageData;

public class NoteandShopAdDialog {
    private Context mContext;
    private Dialog dialog;
    private String type;
    private TextView close_tv, myshop_close_tv;
    private WebView webContent = null;
    private OnCloseClick onCloseClick;

    public void setOnCloseClick(OnCloseClick onCloseClick) {
        this.onCloseClick = onCloseClick;
    }

    private String url = "https://media.example/images/ad-banner.jpg";

    /**
     * type must be non-null because initView calls equals on it; any value other than the three
     * handled strings leaves the dialog created but empty and never shown.
     */
    public NoteandShopAdDialog(Context mContext, String type) {
        this.mContext = mContext;
        this.type = type;
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(true);
        // Each branch inflates its own layout and repeats the same WebView setup. JavaScript is
        // on, and a wide viewport with overview mode scales the page to the view width. Layout is
        // single-column, and LOAD_CACHE_ELSE_NETWORK serves a cached copy, even a stale one,
        // before going to the network.
        if (type.equals("动态")) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.note_ad_dialog, null);
            CornersWebView note_web = view.findViewById(R.id.note_web);
            // Only this branch passes non-zero radii; the other two branches pass 0 for all four
            // values.
            note_web.setRadius(13f, 13f, 13f, 13f);

            WebSettings settings = note_web.getSettings();
            settings.setJavaScriptEnabled(true);
            //字体大小固定为100%,不随系统字体缩放
            settings.setTextZoom(100);
            settings.setUseWideViewPort(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setLoadWithOverviewMode(true);
            //在线还是离线
            note_web.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            //设置WebView背景透明
            note_web.setBackgroundColor(0);
            note_web.loadUrl(AllImageData.btrends_info_url);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams windowManager = window.getAttributes();
            windowManager.width = WindowManager.LayoutParams.WRAP_CONTENT;
            windowManager.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowManager);
            //设置动画
            window.setWindowAnimations(R.style.DialogOutAndInStyle);
            //设置显示位置
            window.setGravity(Gravity.CENTER);
            dialog.show();
        } else if (type.equals("商品")) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.shop_ad_dialog, null);
            // close_tv is assigned only in this branch, so ShopCloseListener must only be called
            // on a dialog built with type "商品"; this branch attaches no listener to it itself.
            close_tv = view.findViewById(R.id.close_tv);

            CornersWebView shop_web = view.findViewById(R.id.shop_web);
            shop_web.setRadius(0f, 0f, 0f, 0f);

            WebSettings settings = shop_web.getSettings();
            settings.setJavaScriptEnabled(true);
            //字体大小固定为100%,不随系统字体缩放
            settings.setTextZoom(100);
            settings.setUseWideViewPort(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setLoadWithOverviewMode(true);
            //在线还是离线
            shop_web.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            //设置WebView背景透明
            shop_web.setBackgroundColor(0);
            shop_web.loadUrl(AllImageData.trends_info_url);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams windowManager = window.getAttributes();
            // MATCH_PARENT in both directions makes this window fill the screen, unlike the
            // wrap-content "动态" window.
            windowManager.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowManager.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(windowManager);
            //设置动画
            window.setWindowAnimations(R.style.DialogOutAndInStyle);
            //设置显示位置
            window.setGravity(Gravity.CENTER);
            dialog.show();
        } else if (type.equals("我的店铺")) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.myshop_dialogwindows, null);
            myshop_close_tv = view.findViewById(R.id.myshop_close_tv);
            CornersWebView myshop_web_page = view.findViewById(R.id.myshop_web_page);
            myshop_web_page.setRadius(0f, 0f, 0f, 0f);

            WebSettings settings = myshop_web_page.getSettings();
            settings.setJavaScriptEnabled(true);
            //字体大小固定为100%,不随系统字体缩放
            settings.setTextZoom(100);
            settings.setUseWideViewPort(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setLoadWithOverviewMode(true);
            //在线还是离线
            myshop_web_page.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            //设置WebView背景透明
            myshop_web_page.setBackgroundColor(0);
            myshop_web_page.loadUrl(AllImageData.myshop_img);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams windowManager = window.getAttributes();
            windowManager.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowManager.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(windowManager);
            window.setWindowAnimations(R.style.DialogOutAndInStyle);
            window.setGravity(Gravity.CENTER);
            dialog.show();

            // The flag is read with a default of false, so the countdown runs until the flag has
            // been written. It is written true only in onFinish, so if the dialog is closed before
            // the ten seconds end, the countdown runs again on the next open.
            if (!SpUtil.getBoolean(mContext, "myshop_open_first", false)) {
                // Runs 10000 ms in total with 1000 ms ticks. At millisUntilFinished 7400 the label
                // reads "关闭(7)", because integer division drops the fraction.
                CountDownTimer countDownTimer = new CountDownTimer(10000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Disabling the view on every tick keeps it inert until onFinish attaches
                        // the dismiss listener.
                        myshop_close_tv.setEnabled(false);
                        myshop_close_tv.setText("关闭(" + (millisUntilFinished / 1000) + ")");
                    }

                    @Override
                    public void onFinish() {
                        SpUtil.putBoolean(mContext, "myshop_open_first", true);
                        myshop_close_tv.setEnabled(true);
                        myshop_close_tv.setText("关闭");
                        myshop_close_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                };
                countDownTimer.start();

            } else {
                // Once the flag is true, the close view is enabled and given its dismiss listener
                // straight away, so later opens skip the countdown.
                myshop_close_tv.setEnabled(true);
                myshop_close_tv.setText("关闭");
                myshop_close_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Dismisses whichever branch's dialog was built. The "动态" branch wires no close view of its
     * own, so this and outside taps are the only ways to close it.
     */
    public void close() {
        dialog.dismiss();
    }

    public void ShopCloseListener(View.OnClickListener clickListener) {
        close_tv.setOnClickListener(clickListener);
    }

    public void MyShopWindowsCloseListener(View.OnClickListener clickListener) {

    }

    public interface OnCloseClick {
        void closeClick();
    }
}
