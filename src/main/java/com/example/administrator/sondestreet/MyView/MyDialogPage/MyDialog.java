/*
 * Shows a centered popup on construction, whose coll label carries the given message. It has a
 * tappable duihuan_layout area that opens JiFenActivity and a close icon, and both taps dismiss
 * the dialog. Outside touches do not close it, and the class has no close method, so callers only
 * construct it.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.sondestreet.HomePage.jifenrank.JiFenActivity;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

public class MyDialog {
    private Context mContext;
    private android.app.Dialog dialog;
    private TextView coll;
    private TextView duihuan_layout;
    private ImageView close;

    public MyDialog(Context context, String msg) {
        this.mContext = context;
        initView(msg);
    }

    /**
     * msgstr is written straight into the coll label before the dialog is shown.
     */
    private void initView(String msgstr) {
        dialog = new android.app.Dialog(mContext, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.my_dialog, null);
        coll = inflate.findViewById(R.id.coll);
        duihuan_layout = inflate.findViewById(R.id.duihuan_layout);
        close = inflate.findViewById(R.id.close);
        coll.setText(msgstr);
        // Starts JiFenActivity from mContext and then dismisses the popup.
        duihuan_layout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(mContext, JiFenActivity.class);
                mContext.startActivity(intent);
                dialog.dismiss();
            }
        });
        // Plain dismiss with no navigation.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Wrap-content size keeps the popup at the layout's own size, centered below.
        attributes.width = (ViewGroup.LayoutParams.WRAP_CONTENT);
        attributes.height = (ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAttributes(attributes);
//设置窗口的背景动画
        window.setWindowAnimations(R.style.DialogOutAndInStyle);
        window.setGravity(Gravity.CENTER);
//此处需要将dialog setContentView后  才可show dialog
        if (dialog != null) {
            dialog.show();
        }
    }

}
