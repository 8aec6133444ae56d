/*
 * Shows a centered, animated invitation dialog with a friend count, a close view and a confirm
 * view. It is built and shown in the constructor. Touching outside does not close it, so it stays
 * until closeDialog is called. The close and success views do nothing until the caller passes
 * handlers to closeListener and successListener, and those handlers decide whether to call
 * closeDialog.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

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

public class InvitationFriendDialog {

    private Context mContext;
    private Dialog dialog;
    private ImageView friend_img;
    private View success;
    private View close;
    private TextView friend_number;

    public InvitationFriendDialog(Context mContext, String friendImgStr, String friendNumberStr) {
        this.mContext = mContext;
        initView(friendImgStr, friendNumberStr);
    }

    private void initView(String friendImgStr, String friendNumberStr) {
        dialog = new Dialog(mContext, R.style.mydialog);
        //点击屏幕是否关闭dialog
        dialog.setCanceledOnTouchOutside(false);
        //获取填充的View
        View view = LayoutInflater.from(mContext).inflate(R.layout.invitation_friend_layout, null);
        //初始化View
        friend_img = (ImageView) view.findViewById(R.id.friend_img);
        success = view.findViewById(R.id.success);
        close = view.findViewById(R.id.close);
        friend_number = (TextView) view.findViewById(R.id.friend_number);
        //赋值
        friend_number.setText(friendNumberStr);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        window.setWindowAnimations(R.style.DialogOutAndInStyle);
        //设置显示位置
        window.setGravity(Gravity.CENTER);

        dialog.show();
    }

    /**
     * 关闭dialog
     */

    public void closeDialog() {
        // The constructor always assigns dialog, so it is non-null here.
        dialog.dismiss();
    }

    /**
     * 关闭按钮
     */

    public void closeListener(View.OnClickListener l) {
        // The handler replaces any earlier one and does not dismiss by itself; to close the
        // dialog, call closeDialog from it.
        close.setOnClickListener(l);
    }

    /**
     * 确认邀请
     */
    public void successListener(View.OnClickListener l) {
        success.setOnClickListener(l);
    }

}
