/*
 * Shows a modal confirm dialog as soon as it is constructed and reports which of its two buttons
 * was pressed through OnListener. Neither the back key nor an outside touch cancels it, and no
 * field keeps the dialog, so within this class only the buttons close it. setOnListener has to be
 * called before the user taps, since each handler calls onListener directly after dismissing.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

public class MyDataChangeDialog {

    private Context context;

    public MyDataChangeDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        // Final so the click handlers can dismiss it; no reference outlives this method.
        final Dialog dialog = new Dialog(context, R.style.mydialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_datachange, null);
        ViewHolder viewHolder = new ViewHolder(inflate);

        // Dismisses first and then notifies, so the listener runs with the dialog already closing.
        viewHolder.sure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialog.dismiss();
                onListener.sure();
            }
        });
        viewHolder.cancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialog.dismiss();
                onListener.cancel();
            }
        });
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (ViewGroup.LayoutParams.WRAP_CONTENT);
        attributes.height = (ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAttributes(attributes);
//设置窗口的背景动画
        window.setWindowAnimations(R.style.DialogOutAndInStyle);
        window.setGravity(Gravity.CENTER);
//此处需要将dialog setContentView后  才可show dialog

        dialog.show();

    }

    /**
     * Set by setOnListener and read only inside the button handlers.
     */
    public OnListener onListener;

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    public interface OnListener {
        void sure();

        void cancel();
    }

    /**
     * Holds the two buttons, which ButterKnife fills in the constructor through
     * MyDataChangeDialog$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.cancel)
        TextView cancel;
        @BindView(R.id.sure)
        TextView sure;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
