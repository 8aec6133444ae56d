/*
 * Shows a centered, modal login-progress popup that is built once in the constructor from the
 * login_progress layout. show resets it to the animated image and the in-progress text before
 * displaying it. success swaps in the success icon and text on the already-built view, and close
 * dismisses it and hides its content. The context is cast to Activity in show and close, so it
 * must be one, and both do nothing when JudgeActivtiy reports the activity as not usable.
 */
package com.example.administrator.sondestreet.LoginPage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.netease.nim.uikit.MyLoge;

import pl.droidsonroids.gif.GifImageView;

public class LoginDialog {

    private Context context;
    private Dialog dialog;
    private RelativeLayout load_layout;
    private View progress;
    private TextView progress_text;
    private GifImageView jvhua;

    public LoginDialog(Context context) {
        this.context = context;
        initview();
    }

    private void initview() {
        dialog = new Dialog(context, R.style.mydialog);
        // Touches outside the popup do not dismiss it, so only close ends it.
        dialog.setCanceledOnTouchOutside(false);
        progress = LayoutInflater.from(context).inflate(R.layout.login_progress, null);
        load_layout = progress.findViewById(R.id.load_layout);
        jvhua = progress.findViewById(R.id.jvhua);
        progress_text = progress.findViewById(R.id.progress_text);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.addContentView(progress, params);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.DialogOutAndInStyle);
        }
    }

    public void show() {
        MyLoge.addLoge("LoginDialog: ","show");
        if (!JudgeActivtiy.isUseable((Activity) context)) {
            return;
        }
        if (dialog != null) {
            // close hides load_layout and success leaves its own icon and text behind, so every
            // show makes the layout visible again and resets the image and text.
            load_layout.setVisibility(View.VISIBLE);
            jvhua.setImageResource(R.drawable.juhuagif);
            progress_text.setText("登录中");
            dialog.show();

        }
    }

    public void close() {
        if (!JudgeActivtiy.isUseable((Activity) context)) {
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
            if (load_layout != null) {
                load_layout.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Changes only the image and text and neither shows nor dismisses the popup, so it takes
     * effect only between a show and a close.
     */
    public void success(){
        jvhua.setImageResource(R.drawable.log_in_icon_success);
        progress_text.setText("登录成功");

    }

}
