/*
 * Modal message dialog whose texts and buttons depend on a type string. The constructor stores the
 * context, type and listener, then initView inflates my_message_dialog and binds its views through
 * ViewHolder. initView fills the texts according to the type, makes sure call the listener and
 * then dismiss, makes cancle only dismiss, and shows the centered window. Back presses and outside
 * taps are disabled, so the dialog closes only through those two buttons.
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

public class MyMessageDialog {
    private Context context;
    private Dialog dialog;
    private ViewHolder viewHolder;
    private setOnListener mListener;
    private String type;
    /**
     * type must not be null, because initView calls equals on it, and mListener must not be null
     * if the sure button can be tapped.
     */
    public MyMessageDialog(Context context, String type, String title, String content, String sureText, String cancleText, setOnListener mListener) {
        this.context=context;
        this.mListener=mListener;
        this.type=type;
        initView(title,content,sureText,cancleText);
    }
    //点击确定的回调
    public interface setOnListener {
        void sureOrder();// 确定
    }

    public void initView(String title, String content, String sureText,String cancleText) {
        dialog = new Dialog(context, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);//设置点击外部不关闭dialog
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.my_message_dialog, null);
        viewHolder=new ViewHolder(view);
        //只有消息通知类型显示取消文字
        String cancleStr = "";
        // For 第一次进入发布 the cancel view and its divider are hidden, leaving sure as the only button,
        // and the title, content and sure text are shown as given.
        if(type.equals("第一次进入发布")){
            viewHolder.cancle.setVisibility(View.GONE);
            viewHolder.view_line.setVisibility(View.GONE);
        }else if(type.equals("消息通知")){
            cancleStr=cancleText;
        }else{
            title="";
            content="";
            sureText="";
        }

        viewHolder.title.setText(title);
        viewHolder.content.setText(content);
        viewHolder.sure.setText(sureText);
        viewHolder.cancle.setText(cancleStr);

        viewHolder.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it runs while the dialog is still showing.
                mListener.sureOrder();
                dialog.dismiss();
            }
        });
        viewHolder.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;

        @BindView(R.id.cancle)
        TextView cancle;
        @BindView(R.id.sure)
        TextView sure;
        @BindView(R.id.view_line)
        View view_line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
