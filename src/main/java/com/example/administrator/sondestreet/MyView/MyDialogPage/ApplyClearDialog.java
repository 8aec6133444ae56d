/*
 * Wraps a centered, transparent-backed dialog that inflates a two-button layout and lets callers
 * attach a click listener to each button. The constructor builds everything but does not show it.
 * Callers attach listeners and call show. Later they call colse, which dismisses only when the
 * Context, cast to Activity, passes JudgeActivtiy.isUseable.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.netease.nim.uikit.MyLoge;

public class ApplyClearDialog {
    /**
     * Must be an Activity instance, because colse casts it; any other Context throws
     * ClassCastException there.
     */
    private Context context;
    private Dialog dialog;
    TextView left_btn, right_btn;

    public ApplyClearDialog(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        dialog = new Dialog(context, R.style.mydialog);
        View view = LayoutInflater.from(context).inflate(R.layout.apply_clear_layout, null);
        // Outside touches are ignored, but the back key can still cancel because cancelable is
        // left at its default.
        dialog.setCanceledOnTouchOutside(false);

        LinearLayout.LayoutParams layou = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER); // 窗口居中
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);
        }
        left_btn = view.findViewById(R.id.left_btn);
        right_btn = view.findViewById(R.id.right_btn);
        dialog.addContentView(view, layou);
    }

    public void setRightOnClickListener(View.OnClickListener onClickListener){
        right_btn.setOnClickListener(onClickListener);
    }

    public void setLeftOnClickListener(View.OnClickListener onClickListener){
        left_btn.setOnClickListener(onClickListener);
    }

    public void show() {
        dialog.show();
    }
    public void colse() {
        // When the Activity is no longer usable or the dialog is missing, nothing is dismissed and
        // a log line is written instead.
        if (JudgeActivtiy.isUseable((Activity) context)) {
            if (dialog != null) {
                dialog.dismiss();
                return;
            }
        }
        MyLoge.addLoge("sfsdsdfsd","=====");
    }


}
