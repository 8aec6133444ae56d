/*
 * Builds a centered wrap-content dialog from one_fujin_dialog and shows it from the constructor,
 * but only when JudgeActivtiy.isUseable accepts the context as an activity. The success view has
 * no behaviour until successListener attaches one. closeDialog dismisses the dialog.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.JudgeActivtiy;

public class OneFujinDialog {
    private Context mContext;
    private Dialog dialog;
    private View success;

    public OneFujinDialog(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    private void initView(){

        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        View view= LayoutInflater.from(mContext).inflate(R.layout.one_fujin_dialog,null);
        success = view.findViewById(R.id.success);
        dialog.setContentView(view);
        Window window=dialog.getWindow();
        WindowManager.LayoutParams windowManager=window.getAttributes();
        windowManager.width= WindowManager.LayoutParams.WRAP_CONTENT;
        windowManager.height= WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowManager);
        //设置动画
        window.setWindowAnimations(R.style.DialogOutAndInStyle);
        //设置显示位置
        window.setGravity(Gravity.CENTER);
        // The cast requires mContext to be an AppCompatActivity; any other Context throws
        // ClassCastException here, after the dialog has already been built.
        if(JudgeActivtiy.isUseable((AppCompatActivity) mContext)){
            if(dialog!=null){
                dialog.show();
            }
        }
    }
    public void closeDialog(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    public void successListener(View.OnClickListener onClickListener){
        // A null listener is ignored rather than clearing an earlier one, so passing null leaves
        // the previous handler in place.
        if(onClickListener!=null){
            success.setOnClickListener(onClickListener);
        }
    }
}
