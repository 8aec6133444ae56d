/*
 * Modal confirm/cancel dialog built from the fixed my_note_main_msg_dialog layout; this class sets
 * no text itself. The constructor stores a sure listener and a cancel listener. initView then
 * binds the views, makes sure and cancle each call their own listener and then dismiss, and shows
 * the centered window. Back presses and outside taps are disabled, so the dialog closes only
 * through those two buttons.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

public class MyNoteMainMsgDialog {
    private Context context;
    private Dialog dialog;
    private ViewHolder viewHolder;
    private setOnListener mListener;
    private setCanleListener canleListener;
    /**
     * Both listeners must be non-null if their buttons can be tapped, because each click calls its
     * listener without a check.
     */
    public MyNoteMainMsgDialog(Context context, setOnListener mListener,setCanleListener canleListener) {
        this.context=context;
        this.mListener=mListener;
        this.canleListener=canleListener;
        initView();
    }
    //点击确定的回调
    public interface setOnListener {
        void sureOrder();// 确定
    }

    public interface setCanleListener {
        void cancleOrder();// 取消
    }

    public void initView() {
        dialog = new Dialog(context, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);//设置点击外部不关闭dialog
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.my_note_main_msg_dialog, null);
        viewHolder=new ViewHolder(view);

        viewHolder.sure.setOnClickListener(new OnMultiClickListener() {

            @Override
            public void onMultiClick(View v) {
                // The listener runs first and dismiss second, so a listener that opens another
                // screen does so while this dialog is still showing.
                mListener.sureOrder();
                dialog.dismiss();
            }
        });

        viewHolder.cancle.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The cancel path reports to canleListener before closing, just as sure reports to
                // mListener.
                canleListener.cancleOrder();
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // WRAP_CONTENT for both sizes lets the window take the size of the inflated layout, and
        // CENTER gravity places it in the middle of the screen.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.DialogOutAndInStyle);//添加动画
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    static class ViewHolder {
        @BindView(R.id.content)
        TextView content;

        @BindView(R.id.cancle)
        TextView cancle;
        @BindView(R.id.sure)
        TextView sure;
        @BindView(R.id.view_line)
        View view_line;
        @BindView(R.id.re_close)
        RelativeLayout re_close;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
