/*
 * Builds a centred dialog that shows a helper's avatar and name, and shows it right away.
 * Everything happens in the constructor: it stores the arguments and calls initView, which
 * inflates the layout, fills in the views, wires both buttons, sizes the window and shows the
 * dialog. The confirm view opens SalesWebActivity with the given URL when the user is logged in;
 * otherwise it sends the user to PhoneLogin. The context must be an AppCompatActivity, because
 * initView casts it to both Activity and AppCompatActivity.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.SalesWebActivity;
import com.example.administrator.sondestreet.LoginPage.PhoneLogin;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.IntentUtil;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.JudgeNullUtil;
import com.netease.nim.uikit.User;

/**
 * 好友助力弹窗
 */
public class FriendHelpDialog {

    /**
     * Created once in initView; closeDialog dismisses this same instance.
     */
    private Dialog dialog;

    private Context mContext;


    private View success;
    private ImageView close;
    private TextView name;
    private YYCodeImageView head;

    private String head_url;
    private String name_str;
    private String h5_url;

    /**
     * There is no separate show method, so constructing the object is what puts the dialog on
     * screen.
     */
    public FriendHelpDialog(Context context, String head_url, String name_str, String h5_url) {
        this.mContext = context;
        this.head_url = head_url;
        this.name_str = name_str;
        this.h5_url = h5_url;
        initView(head_url, name_str,h5_url);
    }

    private void initView(String head_url, String name_str, final String h5_url) {

        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_friend_help, null);

        success = inflate.findViewById(R.id.success);
        close = inflate.findViewById(R.id.close);
        name = inflate.findViewById(R.id.name);
        head = inflate.findViewById(R.id.head);

        // The avatar is loaded only when JudgeNullUtil does not report the URL as null; a failed
        // load shows the error drawable instead.
        if (!JudgeNullUtil.isNull(head_url)) {
            Glide.with(mContext).load(head_url).error(R.drawable.rc_headicon_error).into(head.getBigCircleImageView());
        }

        if (!JudgeNullUtil.isNull(name_str)) {
            name.setText(name_str);
        }

        // Only the logged-in branch dismisses the dialog; after the jump to the login screen it is
        // left showing.
        success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已登录则打开H5页面，否则跳转登录
                if (User.getInstance().isLogin()) {
                    Intent intent = new Intent(mContext, SalesWebActivity.class);
                    // The receiving activity must read the URL under this same extra key.
                    intent.putExtra("h5_url",h5_url);
                    mContext.startActivity(intent);
                    dialog.dismiss();
                } else {
                    // Casts the context to Activity, so it must be one.
                    IntentUtil.showIntent(((Activity) mContext), PhoneLogin.class,false,2);
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(inflate);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Wrap-content sizing makes the window as large as the inflated layout.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);

        // If the activity is not usable, the dialog is built but never shown, and no later call in
        // this class can show it.
        if (JudgeActivtiy.isUseable(((AppCompatActivity) mContext))) {
            dialog.show();
        }

    }

    public void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
