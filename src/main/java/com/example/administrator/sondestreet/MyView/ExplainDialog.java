/*
 * Wraps a centered, content-sized explanation dialog. Unlike the envelope dialogs, the constructor
 * only builds it, and show must be called to display it. A null or "null" content falls back to a
 * fixed message about contacting the seller. The cancel button or a touch outside dismisses it.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

/*
 * 说明弹框
 */
public class ExplainDialog {

    Dialog dialog;
    private Context mContext;

    private TextView tvContent;
    private TextView tvCancel;

    private String content;

    public ExplainDialog(Context mContext, String content) {
        this.mContext = mContext;
        this.content = content;
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.mydialog);
        // Touches outside dismiss the dialog as well as the cancel button.
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.explain_dialog, null);
        tvContent = (TextView) view.findViewById(R.id.explain_content);
        tvCancel = (TextView) view.findViewById(R.id.cancel);
        // An empty string is shown as it is, giving a blank body; only null and the text "null"
        // get the fallback message.
        if (content == null || content.equals("null")) {
            tvContent.setText("请联系商家，了解退换货规则请联系商家");
        } else {
            tvContent.setText(content);
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Wrap-content size lets the dialog take the size of its text and button rather than
        // filling the screen.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * The same Dialog instance is kept, so show can be called again after a dismissal.
     */
    public void show() {
        dialog.show();
    }
}
