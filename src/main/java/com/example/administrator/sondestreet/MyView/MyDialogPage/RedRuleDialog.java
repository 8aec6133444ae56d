/*
 * Builds and immediately shows a full-screen dialog that loads the rules page at
 * AllImageData.packetsPopRule into a WebView. The dialog cannot be dismissed with the back key or
 * by tapping outside it. The constructor's type picks which of two button rows is visible. For
 * type 1, the agree button's label is switched to the exact text its click handler checks for once
 * the reader has scrolled at least half-way through the page; older systems get that label at
 * once. Until the label matches, tapping agree only shows a toast asking the user to read the
 * rules.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.netease.nim.uikit.MyLoge;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.mainModel.AllImageData;

import java.util.HashMap;

public class RedRuleDialog {
    private Context context;
    private Dialog dialog;
    private View inflate;
    private TextView noText;
    private HashMap<String, Object> maps = new HashMap<>();
    private HashMap<String, Object> head = new HashMap<>();
    private int type;

    /**
     * Construction builds and shows the dialog in one step, so callers never call a separate show
     * method.
     */
    public RedRuleDialog(Context context, int type) {
        this.context = context;
        this.type = type;
        initView(type);
    }

    public void initView(int type) {
        dialog = new Dialog(context, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        inflate = LayoutInflater.from(context).inflate(R.layout.setting_red_roul_one, null);
        noText = inflate.findViewById(R.id.noText);
        TextView close = inflate.findViewById(R.id.close);
        TextView agree = inflate.findViewById(R.id.agree);
        WebView wb = inflate.findViewById(R.id.wb);
        LinearLayout one_liner = inflate.findViewById(R.id.one_liner);
        LinearLayout two_liner = inflate.findViewById(R.id.two_liner);


        // Only type 1 shows one_liner and enables the scroll gate further down; any other value
        // shows two_liner.
        if (type == 1) {
            one_liner.setVisibility(View.VISIBLE);
            two_liner.setVisibility(View.GONE);
        } else {
            one_liner.setVisibility(View.GONE);
            two_liner.setVisibility(View.VISIBLE);
        }



        WebSettings wset = wb.getSettings();
        wset.setJavaScriptEnabled(true);
        wset.setDomStorageEnabled(true);
        wset.setUseWideViewPort(true);
        wset.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wset.setLoadWithOverviewMode(true);
        wb.setWebChromeClient(new WebChromeClient());
        // 本地有缓存时优先使用缓存
        wb.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Both overrides are empty. Installing any WebViewClient still keeps link navigation
        // inside this WebView instead of handing it to an external browser.
        wb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            }

            @Override
            public void onPageFinished(WebView webView, String s) {

            }
        });

        wb.loadUrl(AllImageData.packetsPopRule);

        noText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison includes the leading and trailing spaces. Only the exact label
                // set by the scroll gate or the pre-API-23 branch passes it.
                if (agree.getText().toString().equals(" 我同意 ")) {
                    addAgreeMent(dialog);
                } else {
                    MyToast.addToast(context, "请先阅读红包规则！");
                }
            }
        });
        dialog.setContentView(inflate);

        // The window attributes are changed after setContentView so that the full-screen width and
        // height apply to the inflated layout.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
        if (type ==1){
            // View.setOnScrollChangeListener exists only from API 23. Below that, the label is
            // unlocked straight away because scrolling cannot be observed.
            if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
                wb.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                        MyLoge.addLoge("wb", wb.getContentHeight() * wb.getScale() - (wb.getHeight() + wb.getScrollY()) + "");
                        // Remaining pixels are the scaled content height minus the bottom edge of
                        // the viewport. For example, with content height 1000 at scale 2.0 (2000
                        // px), view height 800 and scrollY 200, the remaining amount is 2000 -
                        // 1000 = 1000. That is at most half of 2000, so the label unlocks.
                        if (wb.getContentHeight() * wb.getScale() - (wb.getHeight() + wb.getScrollY()) <= wb.getContentHeight() * wb.getScale() / 2) {
                            agree.setText(" 我同意 ");
                        }
                    }
                });
            }else {
                agree.setText(" 我同意 ");
            }

        }

    }


    private void addAgreeMent(Dialog dialog) {

    }

    /**
     * The dialog is created in the constructor, so it is never null here.
     */
    public void closeListener() {
        dialog.dismiss();
    }

    /**
     * This replaces the dismiss handler set in initView, so a caller's listener must dismiss the
     * dialog itself if it should close.
     */
    public void setNoAgreeListener(View.OnClickListener listener) {
        noText.setOnClickListener(listener);
    }


}
