/*
 * A bottom-sheet dialog for picking a payment method and confirming it. The constructor builds the
 * dialog and shows it straight away, so show is needed only to reopen it after close or a
 * dismissal. Checking a radio button updates payType. Tapping the confirm text passes the current
 * payType to OnSurePay and then dismisses the dialog.
 */
package com.example.administrator.sondestreet.MyView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.administrator.sondestreet.R;

public class MyPayShopDialog {
    private Dialog dialog;
    private OnSurePay onSurePay;
    private Context context;
    /**
     * Defaults to alipay, so confirming without touching the radio group still reports a type.
     * Only the two known radio ids change it, and any other id keeps the previous value.
     */
    private String payType = "alipay";

    public interface OnSurePay {
        void onSurePay(String type);
    }

    public MyPayShopDialog(Context context, OnSurePay onSurePay) {
        this.onSurePay = onSurePay;
        this.context = context;
        initView();
    }

    private void initView() {
        dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_payshop, null);
        RadioGroup radioGroup = (RadioGroup) contentView.findViewById(R.id.pop_rg);
        TextView textView = (TextView) contentView.findViewById(R.id.sure);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.pop_alipay) {
                    payType = "alipay";
                } else if (i == R.id.pop_wx) {
                    payType = "wx";
                }
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called with no null check, so the constructor must receive a non-null callback.
                onSurePay.onSurePay(payType);
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        // Has to follow setContentView: a view inflated with a null parent gets layout params only
        // when it is added there. Width becomes the full display width in pixels.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
