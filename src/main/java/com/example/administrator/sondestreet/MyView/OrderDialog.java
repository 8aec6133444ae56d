/*
 * Shows a centred confirm dialog with a title, a message and confirm and cancel buttons as soon as
 * it is constructed. Confirm calls sureOrder on the listener and then dismisses the dialog; cancel
 * only dismisses it. Neither the Back key nor an outside touch can close it.
 */
package com.example.administrator.sondestreet.MyView;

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

public class OrderDialog {
    private Dialog dialog;
    private Context context;
    private String title, content;
    private TextView tvTitle, tvContent, cancle, sure;
    private setOnListener mListener;

    /**
     * L must not be null, because confirm calls it.
     */
    public OrderDialog(Context c, String title, String content, setOnListener L) {
        context = c;
        this.title = title;
        this.content = content;
        mListener = L;
        initView();
    }

    public void initView() {
        dialog = new Dialog(context, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        // Not cancelable, so the two buttons are the only way out.
        dialog.setCancelable(false);
        View v = LayoutInflater.from(context).inflate(R.layout.order_dialog, null);
        tvTitle = v.findViewById(R.id.order_title);
        tvContent = v.findViewById(R.id.order_content);
        cancle = v.findViewById(R.id.order_cancle);
        sure = v.findViewById(R.id.order_sure);

        tvTitle.setText(title);
        tvContent.setText(content);

        sure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The listener runs before the dismiss, so it sees the dialog still showing, and
                // an exception from it leaves the dialog open.
                mListener.sureOrder();
                dialog.dismiss();
            }
        });

        cancle.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Cancel gives no callback, so the caller is not told the dialog closed.
                dialog.dismiss();
            }
        });

        dialog.setContentView(v);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;    //  宽度自适应
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;   //  高度自适应
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();

    }


    public interface setOnListener {
        void sureOrder();
    }
}
