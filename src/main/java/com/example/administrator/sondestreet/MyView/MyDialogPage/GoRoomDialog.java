/*
 * Shows a blocking message over nearly the full screen: the text is set once, and neither the back
 * key nor an outside tap closes it. The two-argument constructor shows the dialog at once. The
 * three-argument one lets the caller build it hidden and call show later. Showing and closing only
 * happen while JudgeActivtiy reports the activity as usable, which requires the context to be an
 * Activity.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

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

/**
 * 进入聊天室时的弹窗，设置为不可取消弹窗
 */

public class GoRoomDialog {

    private Context context;
    private Dialog dialog;
    private String content;

    public GoRoomDialog(Context context,String content) {
        this.context = context;
        this.content = content;
        initView();
    }



    /**
     * Field initializers run before any constructor body, so this stays true for the two-argument
     * constructor and is overwritten before initView in the three-argument one.
     */
    private boolean isShow = true;

    public GoRoomDialog(Context context, String str, boolean isShow) {
        this.context = context;
        content = str;
        this.isShow = isShow;
        initView();
    }

    private void initView() {
        // Uses the loadingDialog style, not the mydialog style used by the other dialogs here.
        dialog = new Dialog(context,R.style.loadingDialog);
        dialog.setCanceledOnTouchOutside(false);
        // Disabling cancel blocks the back key, so only close can remove the dialog.
        dialog.setCancelable(false);
        View inflate = LayoutInflater.from(context).inflate(R.layout.go_room_dialog, null);
        TextView text_Loading = inflate.findViewById(R.id.text_Loading);
        text_Loading.setText(content);
        dialog.setContentView(inflate);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        // The height is the screen height minus the status bar height as ScreenUtil reports them,
        // for example 1920 − 60 = 1860 px.
        lp.height = ScreenUtil.getScreenHeight(context) - ScreenUtil.getStatusHeight(context); // 高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);

        // With isShow false the dialog is only built; show must be called later.
        if (isShow){
            if (JudgeActivtiy.isUseable(((Activity) context))){
                dialog.show();
            }
        }
    }


    public void show(){
        if (dialog != null){
            if (JudgeActivtiy.isUseable(((Activity) context))){
                dialog.show();
            }
        }
    }

    /**
     * If the activity is no longer usable, dismiss is skipped and the dialog is left as it is.
     */
    public void close() {
        if (dialog != null) {
            if (JudgeActivtiy.isUseable(((Activity) context))){
                dialog.dismiss();
            }

        }
    }
}
