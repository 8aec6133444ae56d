/*
 * Share prompt dialog with a share area and a close icon. Tapping the share view runs the
 * registered callback and then dismisses. If no callback is registered, that tap leaves the dialog
 * open. The close icon always dismisses without a callback. show() resets the app-wide
 * MyApplicition.inJifen to 0 before displaying.
 */
package com.example.administrator.sondestreet.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.administrator.sondestreet.MyApplicition;
import com.example.administrator.sondestreet.R;

public class MallShareDialog extends Dialog {

    Context mContext;
    ImageView dimg_mall_cancel;
    View bv_point_share;

    public MallShareDialog(Context context) {
        super(context, R.style.dialog_dyna);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_share_dialog);
        dimg_mall_cancel = (ImageView) findViewById(R.id.dimg_mall_cancel);
        bv_point_share = findViewById(R.id.bv_point_share);
        // bv_point_share is looked up as a plain View, so any view type in the layout can act as
        // the share trigger.
        bv_point_share.setOnClickListener(view -> {
            if (mOnClickLisenter != null) {
                mOnClickLisenter.onClick();
                dismiss();
            }
        });
        dimg_mall_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private OnClickLisenter mOnClickLisenter;

    /**
     * Despite its name, this stores the share-tap callback; it returns the dialog for chaining.
     */
    public MallShareDialog setOnItemClickLisenter(OnClickLisenter onClickLisenter) {
        this.mOnClickLisenter = onClickLisenter;
        return this;
    }

    public interface OnClickLisenter {
        void onClick();
    }


    @Override
    public void show() {
        // Every display of this dialog zeroes the shared static counter first.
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
