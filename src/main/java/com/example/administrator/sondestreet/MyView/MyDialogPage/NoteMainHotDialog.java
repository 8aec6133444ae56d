/*
 * Builds a centered, wrap-content dialog from note_main_hot_dialog and shows it immediately in the
 * constructor; the class has no separate show method. The yes_btn view gets no listener of its
 * own, so it neither dismisses nor acts until setOnListener is called. The caller must call close
 * to hide the dialog.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

public class NoteMainHotDialog {
    private Context mContext;
    private Dialog dialog;
    private TextView textView;

    public NoteMainHotDialog(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    private void initView(){

        dialog = new Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.note_main_hot_dialog, null);
        textView = view.findViewById(R.id.yes_btn);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowManager = window.getAttributes();
        windowManager.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowManager.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowManager);
        //设置动画
        window.setWindowAnimations(R.style.DialogOutAndInStyle);
        //设置显示位置
        window.setGravity(Gravity.CENTER);
        // Showing here makes the dialog visible as soon as the object exists; because there is no
        // show method, displaying it again after close needs a new instance.
        dialog.show();
    }
    public void close(){
        dialog.dismiss();
    }

    /**
     * Replaces any earlier listener on yes_btn; the dialog stays open unless the given listener
     * calls close.
     */
    public void setOnListener(View.OnClickListener clicklister){
        textView.setOnClickListener(clicklister);
    }
}
