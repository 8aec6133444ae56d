/*
 * Builds and at once shows a centered, wrap-content prompt from the dialog_sendoutgoods layout,
 * with fixed title, message and button texts. Callers attach handlers to the two buttons after
 * construction and dismiss it through close(). Outside touches do not close it.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

public class MyCommitDialog {
    private Context mContext;
    private Dialog dialog;
    private View inflate = null;
    private TextView cancle;
    private TextView sure;
    private TextView title;
    private TextView content = null;

    public MyCommitDialog(Context context) {
        this.mContext = context;
        initView();
    }

    /**
     * The dialog is shown at the end of this method, so listeners set afterwards attach to a
     * dialog that is already visible.
     */
    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sendoutgoods, null);
        cancle = inflate.findViewById(R.id.cancle);
        sure = inflate.findViewById(R.id.sure);
        title = inflate.findViewById(R.id.title);
        content = inflate.findViewById(R.id.content);
        title.setText("提示");
        sure.setText("确定");
        cancle.setText("取消");
        content.setText("您可设置奖金，让更多用户帮您推广~");

        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (ViewGroup.LayoutParams.WRAP_CONTENT);
        attributes.height = (ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAttributes(attributes);
//设置窗口的背景动画
        window.setWindowAnimations(R.style.DialogOutAndInStyle);
        window.setGravity(Gravity.CENTER);
//此处需要将dialog setContentView后  才可show dialog

        dialog.show();

    }

    public void close() {
        dialog.dismiss();
    }


    /**
     * Neither button dismisses on its own, so a listener must call close() if the prompt should go
     * away.
     */
    public void setOnSureListener(View.OnClickListener onSureListener) {
        sure.setOnClickListener(onSureListener);
    }

    /**
     * Same contract as the sure button: the handler is responsible for calling close().
     */
    public void setOnCanaleListener(View.OnClickListener onCanaleListener) {
        cancle.setOnClickListener(onCanaleListener);
    }

}
