/*
 * Builds a two-stage confirmation dialog that only its own buttons can close. The constructor
 * inflates the layout and wires the buttons but does not show the dialog, so callers set an
 * OnListener and call show(). Confirming hides the first layout, reveals the second and notifies
 * the listener, while cancel dismisses the dialog.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.OnMultiClickListener;

public class CloseAppDialog {
    private Context context;
    private Dialog dialog;
    private ViewHolder viewHolder;
    /**
     * Optional; when it is unset, confirming still switches the layouts.
     */
    private CloseAppDialog.OnListener mListener;

    public CloseAppDialog(Context context) {
        this.context = context;
        initView();
    }

    public void setOnListener(CloseAppDialog.OnListener mListener) {
        this.mListener = mListener;
    }


    private void initView() {
        dialog = new Dialog(context, R.style.mydialog);
        // Neither outside touches nor the back key close the dialog, so cancel or close() must end
        // it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_closeapp,
                null);
        viewHolder = new CloseAppDialog.ViewHolder(view);
        // The first stage starts visible; sure swaps these two layouts.
        viewHolder.inLayout.setVisibility(View.VISIBLE);
        viewHolder.outLayout.setVisibility(View.GONE);
        viewHolder.sure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The layout switch happens before the callback, so the listener runs with the
                // second stage already visible, and the dialog stays open.
                viewHolder.inLayout.setVisibility(View.GONE);
                viewHolder.outLayout.setVisibility(View.VISIBLE);
                if (mListener != null) {
                    mListener.sure();
                }
            }
        });
        viewHolder.cancle.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Views are injected by ButterKnife through the generated binding class; the fields are
     * package-private so that class can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.cancle)
        TextView cancle;
        @BindView(R.id.sure)
        TextView sure;
        @BindView(R.id.inLayout)
        RelativeLayout inLayout;
        @BindView(R.id.outLayout)
        RelativeLayout outLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public interface OnListener {
        void sure();
    }
}
