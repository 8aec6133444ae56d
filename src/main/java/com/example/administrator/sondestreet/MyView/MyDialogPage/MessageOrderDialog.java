/*
 * Builds a two-choice popup once, at construction, and reports which choice was tapped. The
 * constructor inflates the layout into a new platform Dialog and wires both taps; callers then set
 * a listener and call show. A tap on the top view reports 0 and one on the bottom view reports 1,
 * each after cancelling the dialog, so the listener runs with the popup already closing.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

/**
 * 两个选项的弹窗，点击后回调选中的序号
 */
public class MessageOrderDialog {

    private Dialog dialog;
    private Context context;
    /**
     * Read at tap time, so it may be set before or after show; when it is null, a tap only closes
     * the popup.
     */
    private OnSelectListener onSelectListener;


    public MessageOrderDialog(Context context) {
        this.context = context;
        init();
    }


    private void init() {
        dialog = new Dialog(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.message_order, null);
        TextView top = contentView.findViewById(R.id.top);
        TextView bottom = contentView.findViewById(R.id.bottom);

        LinearLayout.LayoutParams doctorParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A MATCH_PARENT width stretches the inflated content across the dialog window's width.
        dialog.addContentView(contentView, doctorParams);
        // A transparent window background lets the layout's own edges show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        // 设置显示动画
        dialog.getWindow().setWindowAnimations(R.style.DialogOutAndInStyle);
        dialog.getWindow().setGravity(Gravity.CENTER);
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
                if (onSelectListener!=null){
                    onSelectListener.onSelected(0);
                }
            }
        });
        bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
                if (onSelectListener!=null){
                    onSelectListener.onSelected(1);
                }
            }
        });
    }

    /**
     * 隐藏
     */
    public void close() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * 显示
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener=onSelectListener;
    }

    public interface OnSelectListener {
        void onSelected(int index);
    }
}
