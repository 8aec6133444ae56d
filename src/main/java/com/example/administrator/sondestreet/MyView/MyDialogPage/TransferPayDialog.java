/*
 * Builds and immediately shows a modal dialog that asks for a transfer note and hands the typed
 * text to the caller's listener. Both constructors store the context and the listener and then
 * call initView. initView inflates the layout, binds the views through ViewHolder, sets up the
 * confirm and cancel buttons and shows the dialog. There is no separate show method, so creating
 * an instance is what displays it. The listener only ever receives non-empty text, and the dialog
 * then dismisses itself.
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

public class TransferPayDialog {
    private Context context;//上下文
    private Dialog dialog;//声明一个dialog
    private setOnListener mListener;//定义一个监听事件
    private TransferPayDialog.ViewHolder viewHolder;//声明一个viewholder


    /**
     * 初始化传递参数
     *
     * @param context
     * @param listener
     */
    public TransferPayDialog(Context context,String title, TransferPayDialog.setOnListener listener) {
        this.context = context;
        mListener = listener;
        initView(title);
    }

    /**
     * Without a title, the title text that the layout already has is left in place.
     */
    public TransferPayDialog(Context context, TransferPayDialog.setOnListener listener) {
        this.context = context;
        mListener = listener;
        initView(null);
    }

    /**
     * 定义一个监听事件
     */
    public interface setOnListener {
        void sure(String content);
    }


    private void initView(String title) {
        dialog = new Dialog(context, R.style.mydialog);
        // Both flags are off, so the back key and outside touches do nothing and only the two
        // buttons close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_transferpay, null);
        viewHolder = new TransferPayDialog.ViewHolder(view);
        if (title != null) {
            viewHolder.title.setText(title);
        }
        viewHolder.sure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Empty text shows a toast and keeps the dialog open. Any other text, even a
                // single space, is passed on unchanged and then the dialog closes.
                if (viewHolder.content.getText().toString().length()>0){
                    mListener.sure(viewHolder.content.getText().toString());
                    dialog.dismiss();
                }else{
                    MyToast.addToast(context,"转账说明不能为空哦");
                }

            }
        });

        viewHolder.cancle.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Cancel dismisses without calling the listener.
                dialog.dismiss();
            }
        });


        // Width and height are set to wrap the inflated layout, and the window is centred before
        // show.
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();

    }

    /**
     * Holds the four views that ButterKnife.bind fills by id from the inflated dialog_transferpay
     * layout.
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
