/*
 * Builds and immediately shows a centered, wrap-content dialog with a fixed certification image.
 * Its success view dismisses the dialog and opens MyInfoActivity. The close view gets no handler
 * here: callers attach one through setOnCloseListener and can close the dialog with closeDialog.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.example.administrator.sondestreet.FoPage.MyData.MyInfoActivity;
import com.example.administrator.sondestreet.R;

public class CertificationDialog {

    private Context mContext;
    private int type;
    private Dialog dialog;
    private View success, close;
    private ImageView img;

    public CertificationDialog(Context mContext, int type) {
        this.mContext = mContext;
        this.type = type;
        initView(type);
    }

    private void initView(int type) {
        dialog = new Dialog(mContext, R.style.mydialog);
        // Outside taps do not close the dialog, but the back key still can, because the Dialog
        // stays cancelable by default.
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(mContext).inflate(R.layout.certification_layout, null);
        success = view.findViewById(R.id.success);
        close = view.findViewById(R.id.close);
        img = view.findViewById(R.id.img);

        img.setImageResource(R.drawable.homepage_nearby_certification_popup);

        success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before MyInfoActivity starts, so it is not left over the
                // previous screen.
                dialog.dismiss();
                Intent intent = new Intent(mContext, MyInfoActivity.class);
                mContext.startActivity(intent);
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获得对话框当前的参数值
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);//设置生效
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    public void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setOnCloseListener(View.OnClickListener closeListener) {
        // close is assigned in initView, which the constructor runs, so this can be called right
        // after construction; until it is called, tapping close does nothing.
        close.setOnClickListener(closeListener);
    }
}
