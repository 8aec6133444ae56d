/*
 * Inflates a loading layout with a message and an animated indicator into a full-screen,
 * non-cancelable dialog, then shows it.
 */
package com.example.administrator.sondestreet.Util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.wang.avi.AVLoadingIndicatorView;

public class UIHelper {

    /**
     * The dialog is neither returned nor stored, so the back-key listener is the only code here
     * that hides it. It calls hide(), not dismiss().
     */
    public static void showDialogForLoading(Context context, String msg) {
        //加载界面图
        View view = LayoutInflater.from(context).inflate(R.layout.layout_loading_dialog, null);
        TextView loadingText = (TextView) view.findViewById(R.id.id_tv_loading_dialog_text);
        //显示小菊花
        AVLoadingIndicatorView AVLoadingIndicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.AVLoadingIndicatorView);
        //设置提示文字
        loadingText.setText(msg);
        //创建加载进度条
        final Dialog mLoadingDialog = new Dialog(context, R.style.loadingDialog);
        //触屏幕时Dialog不消失
        mLoadingDialog.setCancelable(false);
        //设置铺满的布局
        mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        //显示
        mLoadingDialog.show();
        //显示动画
        AVLoadingIndicatorView.smoothToShow();
        //当按下返回键时Dialog隐藏
        mLoadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The listener receives both key-down and key-up for the back key; returning true
                // consumes both, so the dialog's own back handling does not run.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //隐藏
                    mLoadingDialog.hide();
                    return true;
                }
                // Other keys go on to the dialog's normal handling.
                return false;
            }
        });
    }
}
