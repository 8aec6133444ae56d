/*
 * Builds and immediately shows a centered dialog. It closes through its close button, an outside
 * touch or closeDialog. The success button has no action of its own; a caller attaches one with
 * successListener after construction.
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

public class FocuOnNoDataDialog {

    private Context mContext;
    private View close;
    private View success;
    private ImageView friend_img;
    private Dialog dialog;

    private String url;

    public FocuOnNoDataDialog(Context context, String url) {
        mContext = context;
        this.url = url;
        initView(url);
    }


    private void initView(String url) {
        dialog = new Dialog(mContext, R.style.mydialog);
        // Outside touches dismiss this dialog.
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.focu_on_no_data_dialog, null);
        success = view.findViewById(R.id.success);
        close = view.findViewById(R.id.close);
        friend_img = view.findViewById(R.id.friend_img);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);

        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);

        // The dialog is shown during construction, so successListener is attached while the dialog
        // may already be visible.
        dialog.show();
    }


    //===================================================点击监听
    public void closeDialog() {
        dialog.dismiss();
    }

    /**
     * Replaces any earlier listener on success. Tapping success does not dismiss the dialog unless
     * the given listener does so, for example by calling closeDialog.
     */
    public void successListener(View.OnClickListener listener) {
        success.setOnClickListener(listener);
    }

}
