/*
 * Shows a centred dialog with two tappable rows. The caller supplies what each row does through
 * the two setters. The constructor inflates and configures the dialog without showing it, so show
 * and close must be called explicitly.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.example.administrator.sondestreet.R;

public class GGWebDialog {

    private Context mContext;
    private Dialog dialog;
    private View inflate = null;

    private RelativeLayout note_tg;
    private RelativeLayout shop_tg;

    public GGWebDialog(Context context) {

        mContext = context;

        initView();
    }

    private void initView() {

        dialog = new Dialog(mContext, R.style.mydialog);
        // A tap outside the dialog closes it.
        dialog.setCanceledOnTouchOutside(true);

        inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_ggwebdialog, null);

        note_tg = inflate.findViewById(R.id.note_tg);
        shop_tg = inflate.findViewById(R.id.shop_tg);


        // The content view is set before the window attributes are changed.
        dialog.setContentView(inflate);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Wrap-content sizing makes the window as large as the layout.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        dialogWindow.setGravity(Gravity.CENTER);

    }

    public void close() {
        if (dialog == null)
            return;

        dialog.dismiss();
    }

    public void show() {

        if (dialog == null)
            return;
        dialog.show();
    }

    /**
     * The rows exist from construction on, so this can be called any time after new; each call
     * replaces the previous listener.
     */
    public void setOnNoteTgClick(View.OnClickListener onNoteTgClick) {
        note_tg.setOnClickListener(onNoteTgClick);
    }

    public void setOnShopTgCilck(View.OnClickListener onShopTgCilck) {
        shop_tg.setOnClickListener(onShopTgCilck);
    }
}
