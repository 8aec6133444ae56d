/*
 * A spinner dialog with a text label, where the caller provides the progress text itself instead
 * of byte counts. show resets the label to 0% and displays the dialog only if it is not already
 * showing and the Activity is usable. close dismisses it under the same two checks. isBack decides
 * whether the back key can cancel, and touching outside never does.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.github.ybq.android.spinkit.SpinKitView;

public class MyPublishLoardingDialog {
    private Dialog dialog;
    private  SpinKitView progress;
    private boolean isFinish;
    /**
     * The only constructor always overwrites this default of true.
     */
    private boolean isBack=true;
    private Context context;
    private TextView progressText;
    private Activity activity;

    /**
     * context must be an Activity: it is cast here, and again in show and close.
     */
    public MyPublishLoardingDialog(Context context, boolean isBack){
        this.isBack = isBack;
        this.context = context;
        this.activity = (Activity) context;
        initView();
    }


    private void initView() {
        dialog = new Dialog(context, R.style.loadingDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(isBack);
        View inflate = LayoutInflater.from(context).inflate(R.layout.loadingpublishdialog, null);
        progress = (SpinKitView) inflate.findViewById(R.id.progress);
        progressText = (TextView) inflate.findViewById(R.id.progressText);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Screen height less the status bar, e.g. 1920 - 60 = 1860 px, full width and centred.
        layoutParams.height = ScreenUtil.getScreenHeight(context)-ScreenUtil.getStatusHeight(context);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

    }
    /**
     * The text is shown exactly as given, so the caller adds any % sign.
     */
    public void setProgress(String progress){
        if (progressText!=null){
            progressText.setText(progress);
        }
    }
    public void show(){

       if (progressText!=null){
           progressText.setText("0%");
       }
        if (dialog!=null){
            // Because a dialog that is already showing is skipped, repeated show calls only reset
            // the label to 0%.
            if (!dialog.isShowing()){

                if (JudgeActivtiy.isUseable((Activity) context)){
                    dialog.show();
                }
            }
        }
    }

    public void close(){
        if (dialog!=null){
            if (dialog.isShowing()){
                if (JudgeActivtiy.isUseable((Activity) context)){
                    dialog.dismiss();
                }

            }
        }
    }
}
