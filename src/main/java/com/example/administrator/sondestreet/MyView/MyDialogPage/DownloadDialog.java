/*
 * Wraps a centered dialog that shows a download percentage and ignores outside touches. The
 * constructor builds the dialog once. show, setProgress and close each first ask
 * JudgeActivtiy.isUseable about the context and do nothing when it returns false. Each also casts
 * the context to Activity, so any other Context type throws ClassCastException.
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

public class DownloadDialog {

    private Context context;
    private Dialog dialog;
    private TextView progress_text;

    public DownloadDialog(Context context){
        this.context=context;
        initView();
    }

    private void initView() {
        dialog = new Dialog(context, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_download, null);
        progress_text = view.findViewById(R.id.progress_text);

        // Wrap-content params keep the dialog sized to the inflated layout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //将自定义的布局文件设置给dialog
        dialog.addContentView(view, layoutParams);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);//设置弹出的位置
            dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);

        }

    }

    public void show() {
        if (!JudgeActivtiy.isUseable(((Activity) context))) {
            return;
        }
        if (dialog != null) {
            dialog.show();
        }
    }

    public void setProgress(int pro){
        if (!JudgeActivtiy.isUseable(((Activity) context))) {
            return;
        }
        if(progress_text!=null){
            // The value is shown as given with a percent sign, for example 45 becomes 45%. Nothing
            // clamps it to 0–100.
            progress_text.setText(pro+"%");
        }
    }

    public void close(){
        // When the check fails the dismiss is skipped, so the dialog stays in whatever state it
        // was.
        if (!JudgeActivtiy.isUseable(((Activity) context))) {
            return;
        }
        if(dialog!=null){
            dialog.dismiss();
        }
    }


}
