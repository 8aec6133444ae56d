/*
 * Modal notice with a single button. The constructor inflates my_messagetwo_dialog and puts the
 * given string into the content view. It makes sure dismiss the dialog, then sizes, animates,
 * centers and shows the window. Back presses and outside taps are turned off, so the sure view is
 * the only way this dialog closes.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

public class MyMessageTwoDialog {
    private Context context;
    private Dialog dialog;
    private ViewHolder viewHolder;
    /**
     * Constructing the object is enough to show the dialog; the class has no public close or show
     * method.
     */
    public MyMessageTwoDialog(Context context,String content) {
        this.context=context;
        initView(content);
    }
    //点击确定的回调
    public interface setOnListener {
        void sureOrder();// 确定
    }

    public void initView(String content) {
        dialog = new Dialog(context, R.style.mydialog);
        // Both flags are needed: setCanceledOnTouchOutside(false) stops outside taps, and
        // setCancelable(false) also stops the back key.
        dialog.setCanceledOnTouchOutside(false);//设置点击外部不关闭dialog
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.my_messagetwo_dialog, null);

        viewHolder=new ViewHolder(view);

        viewHolder.content.setText(content);

        // Tapping sure only dismisses the dialog; no result is reported to the caller.
        viewHolder.sure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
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
        @BindView(R.id.sure)
        TextView sure;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
