/*
 * Two-button confirmation dialog built from images, where cancel and confirm each forward to their
 * own callback and then close. If the matching callback is not set, a tap does nothing and the
 * dialog stays open. Both callbacks are registered through setters that return the dialog, so
 * calls can be chained before show(). show() resets the app-wide MyApplicition.inJifen to 0 before
 * displaying.
 */
package com.example.administrator.sondestreet.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.R;

public class FcHintDialog extends Dialog {

    private ImageView btv_play_cancel;
    private ImageView btv_play_sure;
    Context mContext;

    public FcHintDialog(Context context) {
        super(context, R.style.dialog_play);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fc_hint_dialog);
        btv_play_cancel = (ImageView) findViewById(R.id.btv_play_cancel);
        btv_play_sure = (ImageView) findViewById(R.id.btv_play_sure);

        // Calls the cancel callback before dismissing, so the caller sees the choice while the
        // dialog still exists.
        btv_play_cancel.setOnClickListener((v) -> {
            if (mOnCancelClickLisenter != null) {
                mOnCancelClickLisenter.onClick();
                dismiss();
            }
        });

        // Confirm path: with no confirm callback set, the tap has no effect.
        btv_play_sure.setOnClickListener((v) -> {
            if (mOnClickLisenter != null) {
                mOnClickLisenter.onClick();
                dismiss();
            }
        });

    }

    private OnClickLisenter mOnClickLisenter;

    /**
     * Returns this so the setters can be chained.
     */
    public FcHintDialog setOnClickLisenter(OnClickLisenter onClickLisenter) {
        this.mOnClickLisenter = onClickLisenter;
        return this;
    }

    public interface OnClickLisenter {
        void onClick();
    }

    private OnCancelClickLisenter mOnCancelClickLisenter;

    public FcHintDialog setOnCancelClickLisenter(OnCancelClickLisenter onCancelClickLisenter) {
        this.mOnCancelClickLisenter = onCancelClickLisenter;
        return this;
    }

    public interface OnCancelClickLisenter {
        void onClick();
    }


    @Override
    public void show() {
        // Clears the shared static counter every time this dialog appears, before the window is
        // shown.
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
