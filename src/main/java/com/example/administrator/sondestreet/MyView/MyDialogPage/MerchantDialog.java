/*
 * Shows one image, loaded from a URL with Glide, in a centred popup that opens as soon as it is
 * constructed. The success view, an outside tap and the back key all dismiss it. No close method
 * is offered, so only the user ends it.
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

import com.bumptech.glide.Glide;
import com.example.administrator.sondestreet.R;

public class MerchantDialog {
    private Dialog dialog;
    private Context mContext;
    private View success;
    private ImageView friend_img;

    public MerchantDialog(Context mContext, String img) {
        this.mContext = mContext;
        initView(img);
    }

    private void initView(String img) {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_merchant, null);
        friend_img = view.findViewById(R.id.friend_img);
        success = view.findViewById(R.id.success);
        //关闭
        success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // A null URL skips loading and leaves friend_img as the layout defines it. A load that
        // fails shows rc_image_error.
        if (img != null) {
            Glide.with(mContext)
                    .load(img)
                    .error(R.drawable.rc_image_error)
                    .into(friend_img);
        }
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Both window dimensions are WRAP_CONTENT, so the popup keeps the size of its content.
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.DialogOutAndInStyle);
        window.setGravity(Gravity.CENTER_HORIZONTAL
                | Gravity.CENTER_VERTICAL);
        // The dialog is shown here with no activity check, so the context must still be able to
        // host a window.
        dialog.show();
    }
}
