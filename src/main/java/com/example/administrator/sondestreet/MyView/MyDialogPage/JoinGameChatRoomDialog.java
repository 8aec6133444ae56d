/*
 * Shows a centered, animated dialog that offers to join a game chat room, with the game name and a
 * gold amount. The constructor stores its arguments and builds the dialog. It shows the dialog
 * only if JudgeActivtiy.isUseable returns true for the context. Join calls the caller's
 * OnSureClick and then closes; the close view only closes, and touching outside does nothing.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;

public class JoinGameChatRoomDialog {

    private Context context;
    private Dialog dialog;
    private String gameNameStr;
    private String chatRoomNameStr;
    private String goldStr;
    private OnSureClick onSureClick;

    public JoinGameChatRoomDialog(Context context, String gameNameStr, String chatRoomNameStr, String goldStr, OnSureClick onSureClick) {
        this.context = context;
        // The callback is stored once and used on every join tap. The context is later cast to
        // Activity, so callers pass an Activity.
        this.onSureClick = onSureClick;
        this.gameNameStr = gameNameStr;
        this.chatRoomNameStr = chatRoomNameStr;
        this.goldStr = goldStr;
        initView();
    }

    private void initView() {
        dialog = new Dialog(context, R.style.mydialog);
        //点击屏幕是否关闭dialog
        dialog.setCanceledOnTouchOutside(false);
        //获取填充的View
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_joingamechatroom, null);
        //初始化View
        ImageView iv_close = (ImageView) view.findViewById(R.id.close);
        TextView gameName = (TextView) view.findViewById(R.id.gameName);
        TextView gold = (TextView) view.findViewById(R.id.gold);
        TextView join = (TextView) view.findViewById(R.id.join);

        gameName.setText(gameNameStr);
        gold.setText(goldStr);

        join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before closing, so the dialog is still open while it runs.
                onSureClick.sure();
                closeDialog();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        window.setWindowAnimations(R.style.DialogOutAndInStyle);
        //设置显示位置
        window.setGravity(Gravity.CENTER);

        // When isUseable returns false, the dialog is built but never shown.
        if (JudgeActivtiy.isUseable((Activity) context)) {
            dialog.show();
        }
    }

    public void closeDialog() {
        // The same check guards dismissal: when it fails, the method returns without touching the
        // dialog.
        if (!JudgeActivtiy.isUseable((Activity) context)) {
            return;
        }
        if (null != this.dialog) {
            this.dialog.dismiss();
        }
    }

    /**
     * 确认加入回调
     */
    public interface OnSureClick {
        /**
         * Runs on the main thread once per join tap, just before the dialog closes.
         */
        void sure();
    }
}
