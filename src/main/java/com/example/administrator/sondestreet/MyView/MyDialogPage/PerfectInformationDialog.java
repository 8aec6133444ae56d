/*
 * Builds a centred, wrap-content dialog in the constructor that asks the user to complete their
 * information. Leaving it by any key or by the close view dismisses it, shows a toast and finishes
 * the hosting activity. The sure view instead calls the OnSureClick listener and then dismisses.
 * show and close only forward to the Dialog, so the listener should be set before the user can tap
 * sure.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;

public class PerfectInformationDialog {

    private Context mContext;
    private Dialog dialog;
    private Activity activity;

    public PerfectInformationDialog(Context context) {
        mContext = context;
        // The context must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        activity = ((AppCompatActivity) context);
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        // Runs for any key and any action, not only back, and returns true so the key is consumed.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                dialogInterface.dismiss();
                MyToast.addToast(mContext, "请完善信息后再发布");
                activity.finish();
                return true;
            }
        });
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_perfectinformation, null);
        ImageView imageView = view.findViewById(R.id.img);
        View close = view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                    MyToast.addToast(mContext, "请完善信息后再发布");
                    activity.finish();
                }
            }
        });
        View sure = view.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, tapping sure does nothing and the dialog stays open.
                if (onSureClick != null) {
                    onSureClick.sureClick();
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Width and height wrap the inflated layout, gravity centres it, and DialogOutAndInStyle
        // is used as the window animation.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.DialogOutAndInStyle);
        window.setGravity(Gravity.CENTER);
    }

    public void show() {
        if (dialog != null)
            dialog.show();
    }

    public void close() {
        if (dialog != null)
            dialog.dismiss();
    }

    public interface OnSureClick {
        void sureClick();
    }

    /**
     * Public and also set through setOnSureClick; it is read only when sure is tapped.
     */
    public OnSureClick onSureClick;

    public void setOnSureClick(OnSureClick onSureClick) {
        this.onSureClick = onSureClick;
    }
}
