/*
 * Builds and at once shows a small centred confirmation dialog with a sure button and a cancel
 * button, which the user can also cancel by tapping outside. The constructor calls initView, which
 * inflates the layout and keeps both buttons. Because of that, the listener setters only work
 * after construction, on a dialog that is already visible. Neither button does anything until a
 * listener is set, and close dismisses.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

public class MyGpsDialog {
    private Context mContext;
    private View inflate = null;
    private Dialog dialog;
    private TextView sure;
    private TextView cancle = null;

    public MyGpsDialog(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(true);
         inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_mygps, null);
        sure = inflate.findViewById(R.id.sure);
        cancle = inflate.findViewById(R.id.cancle);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.DialogOutAndInStyle);  //此处设置dialog弹出动画
        window.setGravity(Gravity.CENTER);

        // Shown from inside the constructor, so the caller receives a dialog that is already
        // visible.
        dialog.show();
    }

    public void close() {
        dialog.dismiss();
    }

    /**
     * Replaces any earlier listener on the sure button. The dialog stays open unless that listener
     * calls close.
     */
    public void setOnSureListener(View.OnClickListener onClickListener) {
        sure.setOnClickListener(onClickListener);
    }

    public void setOnCancleListener(View.OnClickListener onClickListener) {
        cancle.setOnClickListener(onClickListener);
    }
}
