/*
 * Builds and immediately shows a modal dialog for entering a tracking number and passes the text
 * to the caller's listener on confirm. The constructor stores the context and the listener.
 * initView then inflates the layout, binds the views through ViewHolder, sets the title, sets up
 * the buttons and shows the dialog. Confirm passes on any non-empty text and then dismisses. Empty
 * text shows a toast and keeps the dialog open.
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

import com.example.administrator.sondestreet.MyView.MyEditText;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.MyToast;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

/**
 * 填写快递单号
 */
public class WriteExpressDialog {
    private Context context;//上下文
    private Dialog dialog;//声明一个dialog
    private setOnListener mListener;//定义一个监听事件
    private WriteExpressDialog.ViewHolder viewHolder;//声明一个viewholder


    /**
     * 初始化传递参数
     *
     * @param context
     * @param listener
     */
    public WriteExpressDialog(Context context, String title, WriteExpressDialog.setOnListener listener) {
        this.context = context;
        mListener = listener;
        initView(title);
    }

    /**
     * 定义一个监听事件
     */
    public interface setOnListener {
        void sure(String content);
    }

    private void initView(String title) {
        dialog = new Dialog(context, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        // The back key and outside taps are both disabled, so cancel or confirm must be used.
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_write_express, null);
        viewHolder = new WriteExpressDialog.ViewHolder(view);
        viewHolder.title.setText(title);
        viewHolder.sure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Length is checked on the raw text, so spaces count: " 12" passes with its
                // leading space.
                if (viewHolder.content.getText().toString().length() > 0) {
                    mListener.sure(viewHolder.content.getText().toString());
                    dialog.dismiss();
                } else {
                    MyToast.addToast(context, "快递单号不能为空");
                }

            }
        });

        viewHolder.cancle.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Closes without calling the listener.
                dialog.dismiss();
            }
        });


        dialog.setContentView(view);
        // Wraps the window to the layout's size and centres it before showing.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();

    }

    /**
     * ButterKnife.bind fills its four fields by id from the inflated dialog_write_express layout.
     */
    static class ViewHolder {
        @BindView(R.id.content)
        MyEditText content;
        @BindView(R.id.cancle)
        TextView cancle;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.sure)
        TextView sure;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
