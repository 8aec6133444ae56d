/*
 * Shows a confirm/cancel dialog whose wording depends on type. The value "order" shows the first
 * title view and hides the second; any other value does the reverse. The constructor calls
 * initView, which builds and shows the dialog right away. Confirm calls the listener's sureOrder
 * and then dismisses; cancel only dismisses.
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
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

public class UpIDCardDialog {
    private Context context;
    /**
     * equals is called on type itself, so type must not be null.
     */
    private String type;
    private Dialog dialog;
    private setOnListener mListener;
    private TextView tvTitle1;
    private TextView tvTitle2;
    private TextView cancle;
    private TextView sure;

    /**
     * 初始化传递参数
     *
     * @param context
     * @param mListener
     */
    public UpIDCardDialog(Context context, String type, setOnListener mListener) {
        this.context = context;
        this.type = type;
        this.mListener = mListener;
        initView();
    }

    /**
     * 定义一个监听事件
     */
    public interface setOnListener {
        void sureOrder();
    }

    /**
     * Each call creates and shows a new Dialog and repoints the fields at its views. The
     * constructor already makes the first call.
     */
    public void initView() {
        dialog = new Dialog(context, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        // Neither the back key nor outside touches close it, so the two buttons are the only way
        // out.
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_upidcard, null);
        tvTitle1 = view.findViewById(R.id.title1);
        tvTitle2 = view.findViewById(R.id.title2);
        cancle = view.findViewById(R.id.order_cancle);
        sure = view.findViewById(R.id.order_sure);
        if (type.equals("order")) {
            tvTitle1.setVisibility(View.VISIBLE);
            tvTitle2.setVisibility(View.GONE);
        } else {
            tvTitle1.setVisibility(View.GONE);
            tvTitle2.setVisibility(View.VISIBLE);
        }
        sure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The listener runs before dismiss, so it sees the dialog still open.
                mListener.sureOrder();
                dialog.dismiss();
            }
        });
        cancle.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

}
