/*
 * Builds a centred, wrap-content dialog from the amap_no_dialog layout and shows it as soon as the
 * object is constructed. Its success and close views both only dismiss it. The instance is kept
 * afterwards just so the caller can dismiss it later through closeDialog.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.administrator.sondestreet.R;

public class TanBtnDialog {
    private Context mContext;
    private View success;
    private View close;
    private Dialog dialog;

    public TanBtnDialog(Context mContext) {
        this.mContext = mContext;
        // Construction shows the dialog as a side effect, so mContext must be able to host a
        // dialog window at that moment.
        initView();
    }
    private void initView() {
        dialog = new Dialog(mContext,R.style.mydialog);
        // Outside taps do not dismiss; back press keeps the Dialog default.
        dialog.setCanceledOnTouchOutside(false);
        // Inflated with a null parent, so the window size comes from the wrap-content attributes
        // set below.
        View view=LayoutInflater.from(mContext).inflate(R.layout.amap_no_dialog,null);
        success = view.findViewById(R.id.success);
        close = view.findViewById(R.id.close);


        success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);  // 添加动画
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();

    }

    /**
     * Dismisses the dialog whether or not a button has already closed it.
     */
    public void closeDialog(){
         if (dialog != null){
             dialog.dismiss();
         }
    }

}
