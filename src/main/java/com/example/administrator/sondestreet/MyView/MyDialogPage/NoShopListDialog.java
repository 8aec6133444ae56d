/*
 * Builds a centered, wrap-content dialog from the dialog_noshoplist layout once, in the
 * constructor, and keeps it for reuse through show and close. The close view dismisses the dialog
 * itself. The sure view only forwards to the OnSureClick callback and never dismisses, so the
 * caller decides whether to call close afterwards.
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

public class NoShopListDialog {
    private Context mContext;
    private Dialog dialog;

    public NoShopListDialog(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_noshoplist, null);
        ImageView imageView = view.findViewById(R.id.img);
        View close = view.findViewById(R.id.close);
        View sure = view.findViewById(R.id.sure);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // The callback field is read when sure is tapped, not during setup, so setOnSureClick may
        // be called before or after show; with no callback set, tapping sure does nothing and the
        // dialog stays open.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSureClick != null) {
                    onSureClick.sureClick();
                }
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Width and height are set to WRAP_CONTENT after setContentView so the window is sized by
        // the inflated layout.
        WindowManager.LayoutParams windowManager = window.getAttributes();
        windowManager.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowManager.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowManager);
        //设置动画
        window.setWindowAnimations(R.style.DialogOutAndInStyle);
        //设置显示位置
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Reuses the one dialog built in the constructor, so repeated show and close calls reopen the
     * same view with the same listeners.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public OnSureClick onSureClick;

    public void setOnSureClick(OnSureClick onSureClick) {
        this.onSureClick = onSureClick;
    }

    public interface OnSureClick {
        void sureClick();
    }
}
