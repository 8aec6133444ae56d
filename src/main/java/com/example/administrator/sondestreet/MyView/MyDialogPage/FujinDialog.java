package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

public class FujinDialog {

    private Context context;
    private Dialog dialog;

    private TextView all;
    private TextView boy;
    private TextView girl;

    /**
     * It may be null; taps made while it is null are ignored.
     */
    private OnSelectChangeListener onSelectChangeListener;

    public FujinDialog(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        this.dialog = new Dialog(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.fujin_dialog, null);

        initView(inflate);

        // Match-parent width makes the content span the whole dialog window, while its height
        // follows the layout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.addContentView(inflate, params);

        // The transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A tap outside the dialog cancels it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.DialogOutAndInStyle);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }


    public void show() {
        dialog.show();
    }

    /**
     * Uses cancel rather than dismiss, so any cancel listener on the dialog also fires.
     */
    public void close() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    private void initView(View parent) {
        all = parent.findViewById(R.id.all);
        boy = parent.findViewById(R.id.boy);
        girl = parent.findViewById(R.id.girl);

        initListener();
    }

    private void initListener() {
        // These three literal strings are the only values a listener receives, and it must compare
        // against them exactly.
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectChangeListener!=null){
                    onSelectChangeListener.onSelectChanged("all");
                }
            }
        });

        boy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectChangeListener!=null){
                    onSelectChangeListener.onSelectChanged("boy");
                }
            }
        });

        girl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectChangeListener!=null){
                    onSelectChangeListener.onSelectChanged("girl");
                }
            }
        });
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    public interface OnSelectChangeListener {
        void onSelectChanged(String choice);
    }
}
