/*
 * Builds a centred, wrap-content dialog from pljb_dialog and shows it inside the constructor, so
 * creating the object is enough to display it. Callers then attach a click listener to the jvbao
 * view and dismiss through closeDialog.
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

public class PlJbDialog {
    private TextView jvbao;
    private Dialog dialog;
    private Context context;

    public PlJbDialog(Context mContext) {
        this.context = mContext;
        init();
    }

    private void init() {
        dialog = new Dialog(context, R.style.mydialog);
        // Both the back key and outside taps close it, so the jvbao listener may never run.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.pljb_dialog, null);
        jvbao = view.findViewById(R.id.jvbao);
        dialog.setContentView(view);//设置view
        Window dialogWindow = dialog.getWindow();
        //宽高
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);//设置动画
        dialogWindow.setGravity(Gravity.CENTER);//设置显示位置
        dialog.show();//显示
        if (dialog != null) {
            dialog.show();
        }
    }


    public void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setOnJbClick(View.OnClickListener listener) {
        // Only sets the listener and does not dismiss, so the listener must call closeDialog
        // itself if the dialog should close.
        jvbao.setOnClickListener(listener);
    }


}
