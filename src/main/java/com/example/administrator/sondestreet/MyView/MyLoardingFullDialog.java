/*
 * A full-height spinner dialog whose key listener finishes the given Activity, so the back key
 * closes the whole screen rather than only the dialog. The constructor builds it once. show
 * displays it whenever it exists, with no Activity-state check. close dismisses it only when
 * JudgeActivtiy.isUseable accepts the context cast to Activity.
 */
package com.example.administrator.sondestreet.MyView;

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

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.github.ybq.android.spinkit.SpinKitView;

public class MyLoardingFullDialog {
    private Dialog dialog;
    private  SpinKitView progress;
    private boolean isFinish;
    private Context context;
    private Activity activity;

    /**
     * context and activity are kept apart: the key listener finishes activity, while close casts
     * context to Activity. Both therefore have to be Activities.
     */
    public MyLoardingFullDialog(Context context, boolean isFinish, Activity activity){
        this.isFinish = isFinish;
        this.context = context;
        this.activity = activity;
        initView();
    }


    private void initView() {
        dialog = new Dialog(context, R.style.loadingFullDialog);
        dialog.setCanceledOnTouchOutside(false);
        View inflate = LayoutInflater.from(context).inflate(R.layout.loadingdialog, null);
        progress = (SpinKitView) inflate.findViewById(R.id.progress);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        // Runs for every key event, down and up alike, with no key-code check. Returning true
        // consumes the event, so the dialog's own back handling never runs.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                MyLoardingFullDialog.this.activity.finish();
                return true;
            }
        });
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Screen height less the status bar, e.g. 1920 - 60 = 1860 px, centred and full width.
        layoutParams.height = ScreenUtil.getScreenHeight(context)-ScreenUtil.getStatusHeight(context);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

    }
    public void show(){
       if (dialog!=null){
           dialog.show();
       }
    }
    public void close(){
        if (dialog!=null){
            if (JudgeActivtiy.isUseable((Activity) context)){
                dialog.dismiss();
            }
        }
    }
}
