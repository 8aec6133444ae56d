/*
 * Builds and shows, inside the constructor, a centered wrap-content dialog from
 * fo_openshop_ruledialog whose WebView loads a fixed web address. Outside taps do not dismiss it;
 * close dismisses it when the dialog exists.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.example.administrator.sondestreet.R;

public class OffsetRollDialog {
    private Context context;
    private Dialog dialog;

    public OffsetRollDialog(Context context) {
        this.context = context;
        initView();
    }

    /**
     * initView is public, and each call creates a new Dialog and overwrites the field, so close
     * only reaches the most recently built one.
     */
    public void initView() {
        dialog = new Dialog(context, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.fo_openshop_ruledialog, null);
        WebView wb = view.findViewById(R.id.wb);
        WebSettings settings = wb.getSettings();
        //设置style,可以让图片自适应屏幕
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        //在线还是离线
        wb.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        dialog.setContentView(view);
        // The string carries its scheme, so WebView loads it as a web address.
        wb.loadUrl("https://www.baidu.com");
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowManager = window.getAttributes();
        windowManager.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowManager.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowManager);
        //设置显示位置
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }
    public  void close(){
        if(dialog!=null){
            dialog.dismiss();
        }

    }
}
