/*
 * Builds a dialog once in the constructor and shows it on demand with a message, along with a
 * button that starts PublishnoteActivity. Construction does not display it. show sets the text and
 * then displays the dialog, and close dismisses it, so one instance can be shown again and again.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.PublishNote.publishnote.PublishnoteActivity;
import com.example.administrator.sondestreet.R;

/**
 * 访问封锁
 */
public class VisitDialog {
    private Dialog dialog;
    private TextView text;

    public VisitDialog(Context context) {
        initview(context);
    }

    private void initview(final Context context) {
        dialog = new Dialog(context, R.style.mydialog);
        // Outside touches are ignored, but the back key still closes it because cancelable keeps
        // the Dialog default.
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.visit_dialog, null);

        text = (TextView) view.findViewById(R.id.text);
        View go = view.findViewById(R.id.go);
        View close = view.findViewById(R.id.close);

        // dialog布局
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The layout is added with wrap-content params, and the transparent window background lets
        // only the layout itself show.
        dialog.addContentView(view, layoutParams);
        // dialog居中显示
        Window window = dialog.getWindow();
        // getWindow can return null, which is why it is checked before styling.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.DialogOutAndInStyle);
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new screen is started first, and then the dialog closes.
                context.startActivity(new Intent(context, PublishnoteActivity.class));
                close();
            }
        });
    }


    /**
     * 显示弹窗，文字为空时使用默认提示
     *
     * @param textStr
     */
    public void show(String textStr) {
        // Null or empty text falls back to the default prompt, so show(null) and show("") display
        // the same message.
        if (TextUtils.isEmpty(textStr)) {
            textStr = "发布吸引更多朋友";
        }
        text.setText(textStr);

        if (dialog != null) {
            dialog.show();
        }
    }


    /**
     * 关闭弹窗
     */
    public void close() {
        if (dialog != null)
            dialog.dismiss();
    }
}
