/*
 * A blocking spinner dialog that the constructor builds once and that is then shown and hidden
 * through show and close. Touching outside never closes it, and whether the back key cancels it
 * follows isCancele, which defaults to true. Both show and close act only when
 * JudgeActivtiy.isUseable accepts the context cast to Activity. The context must therefore be an
 * Activity, or those calls throw ClassCastException.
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

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;
import com.example.administrator.sondestreet.Util.ScreenUtil;
import com.github.ybq.android.spinkit.SpinKitView;

public class MyLoardingDialog {
    private Dialog dialog;
    private  SpinKitView progress;
    private boolean isFinish;
    private boolean isCancele = true;
    private Context context;

    public MyLoardingDialog(Context context,boolean isFinish){
        this.isFinish = isFinish;
        this.context = context;
        initView();
    }


    /**
     * Lets a caller turn off back-key cancel. The two-argument constructor leaves the dialog
     * cancelable.
     */
    public MyLoardingDialog(Context context,boolean isFinish,boolean isCancele){
        this.isFinish = isFinish;
        this.context = context;
        this.isCancele = isCancele;
        initView();
    }
    private void initView() {
        dialog = new Dialog(context, R.style.loadingDialog);
        dialog.setCanceledOnTouchOutside(false);
        // Must be read after the constructor sets isCancele, which is why initView runs last in
        // both constructors.
        dialog.setCancelable(isCancele);
        View inflate = LayoutInflater.from(context).inflate(R.layout.loadingdialog, null);
        progress = (SpinKitView) inflate.findViewById(R.id.progress);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is the screen height less the status bar, e.g. 1920 - 60 = 1860 px, with width
        // matching the parent and the window centred.
        layoutParams.height = ScreenUtil.getScreenHeight(context)-ScreenUtil.getStatusHeight(context);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

    }
    public void show(){
       if (dialog!=null){
           if (JudgeActivtiy.isUseable((Activity) context)){
               dialog.show();
           }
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
