/*
 * Shows the red-packet rules web page in a rounded card with a title and a 知道了 button. The dialog
 * is built on the first showDialog and reused afterwards, so the page loads once, at the first
 * show.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.mainModel.AllImageData;

/**
 * 红包规则: the red-packet rules page (AllImageData.packetsPopRule) in a box with 知道了.
 */
public class RewardRuleDialog {

    private final Context context;
    private Dialog dialog;

    public RewardRuleDialog(Context context) {
        this.context = context;
    }

    public void showDialog() {
        // Lazy build: later calls show the same dialog and WebView without reloading the page.
        if (dialog == null) {
            initView();
        }
        dialog.show();
    }

    private void initView() {
        float d = context.getResources().getDisplayMetrics().density;
        // Closes on an outside touch as well as on 知道了.
        dialog = new Dialog(context, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // Corner radius is in dp converted to pixels, e.g. 10 dp at density 2.0 gives 20 px.
        bg.setCornerRadius(10 * d);
        root.setBackground(bg);
        int pad = (int) (15 * d);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("红包规则");
        title.setTextSize(17);
        title.setTextColor(0xff333333);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        WebView web = new WebView(context);
        web.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links in the page load inside this view instead of
        // opening an external browser.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(AllImageData.packetsPopRule);
        // The page gets a fixed 320 dp height; a longer page scrolls inside the WebView.
        root.addView(web, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (320 * d)));
        TextView sure = new TextView(context);
        sure.setText("知道了");
        sure.setTextSize(16);
        sure.setTextColor(0xfff55050);
        sure.setGravity(Gravity.CENTER);
        sure.setPadding(0, pad, 0, 0);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.addView(sure);
        // The card's width is fixed at 300 dp and its height follows its content.
        dialog.setContentView(root, new ViewGroup.LayoutParams((int) (300 * d), ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
