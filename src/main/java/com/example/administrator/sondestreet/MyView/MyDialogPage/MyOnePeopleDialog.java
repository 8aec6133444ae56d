/*
 * Image popup. The constructor inflates my_one_people_dialog, sets friend_img to home_one_popup_bg
 * and stores 1 under the key one_people1 through SpUtil, then shows the centered dialog. Closing
 * is left to the caller, who can attach a listener to the success view with setOnCloseListener and
 * call closeDialog from it.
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

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.SpUtil;

public class MyOnePeopleDialog {
    private Context mContext;
    private Dialog dialog;
    private View success;

    public MyOnePeopleDialog(Context mContext) {
        this.mContext=mContext;
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext,R.style.mydialog);
        // Outside taps do not close it, but the back key still can, since setCancelable is not
        // called here.
        dialog.setCanceledOnTouchOutside(false);//设置点击外部不关闭dialog
        View inflate= LayoutInflater.from(mContext).inflate(R.layout.my_one_people_dialog, null);
        ImageView friend_img =(ImageView) inflate.findViewById(R.id.friend_img);
        friend_img.setImageResource(R.drawable.home_one_popup_bg);

        // The value is written every time the object is built, before the dialog is shown.
        SpUtil.putInt(mContext,"one_people1",1);

        success =inflate.findViewById(R.id.success);

        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);//添加动画
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    public void closeDialog() {
        dialog.dismiss();
    }

    /**
     * success is set in the constructor, so this can be called any time after it; a later call
     * replaces the earlier listener.
     */
    public void setOnCloseListener(View.OnClickListener listener){
        success.setOnClickListener(listener);
    }
}
