/*
 * Simple confirm dialog. Cancel always closes it. Confirm runs the registered callback and then
 * closes, and if no callback is set the confirm tap leaves the dialog open. The callback is set
 * through a chainable setter. show() resets the app-wide MyApplicition.inJifen to 0 before
 * displaying.
 */
package com.example.administrator.sondestreet.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.R;

public class QuickInfoDialog extends Dialog {

    private TextView btv_qk_cancel;
    private TextView btv_qk_sure;
    Context mContext;

    public QuickInfoDialog(Context context) {
        super(context, R.style.dialog_play);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quick_info_dialog);
        btv_qk_cancel = (TextView) findViewById(R.id.btv_qk_cancel);
        btv_qk_sure = (TextView) findViewById(R.id.btv_qk_sure);

        // Cancel needs no callback and closes unconditionally.
        btv_qk_cancel.setOnClickListener((v) -> {
            dismiss();
        });

        // The callback runs before dismiss, while the dialog is still showing.
        btv_qk_sure.setOnClickListener((v) -> {
            if (mOnClickLisenter != null) {
                mOnClickLisenter.onClick();
                dismiss();
            }
        });

    }

    private OnClickLisenter mOnClickLisenter;

    /**
     * Returns this so the setter can be chained with show().
     */
    public QuickInfoDialog setOnClickLisenter(OnClickLisenter onClickLisenter) {
        this.mOnClickLisenter = onClickLisenter;
        return this;
    }

    public interface OnClickLisenter {
        void onClick();
    }

    @Override
    public void show() {
        // Clears the shared static counter before the window appears.
        MyApplicition.inJifen = 0;
        super.show();
    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
