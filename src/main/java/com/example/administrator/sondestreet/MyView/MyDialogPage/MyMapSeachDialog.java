/*
 * Centered popup with two clickable areas, next_btn and go_btn, whose handlers the caller
 * supplies. The constructor inflates my_map_seach_dialog, looks up both areas and shows the dialog
 * right away, so show is only needed to bring it back after close. Click listeners are attached
 * afterwards with setOnNextClick and setOnGoCilck.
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

public class MyMapSeachDialog {

    private Context mContext;
    private Dialog dialog;
    private RelativeLayout next_btn,go_btn;

    public MyMapSeachDialog(Context mContext){
        this.mContext=mContext;
        initView();
    }
    private void initView() {
        // This uses the R.style.MyDialog theme, a different resource from the mydialog style used
        // by the other dialogs in this package, and it sets no window animation.
        dialog = new Dialog(mContext,R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(true);//设置点击外部关闭dialog
        View inflate= LayoutInflater.from(mContext).inflate(R.layout.my_map_seach_dialog, null);
        next_btn=(RelativeLayout) inflate.findViewById(R.id.next_btn);
        go_btn=(RelativeLayout) inflate.findViewById(R.id.go_btn);

        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Reopens the same Dialog, which keeps its views and any listeners already attached.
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

    /**
     * next_btn is assigned in the constructor, so this can be called any time after it; a later
     * call replaces the earlier listener.
     */
    public void setOnNextClick(View.OnClickListener listener){
        next_btn.setOnClickListener(listener);
    }

    public void setOnGoCilck(View.OnClickListener listener){
        go_btn.setOnClickListener(listener);
    }
}
