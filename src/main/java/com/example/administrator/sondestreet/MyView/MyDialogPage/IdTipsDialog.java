/*
 * Shows the dialog_idtips layout on top of YYBaseDialog and wires its two buttons: sure opens a
 * WalletAuthenticationDialog, and close calls the inherited closeDialog.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.YYBaseDialog;

public class IdTipsDialog extends YYBaseDialog {
    public IdTipsDialog(Context context) {
        super(context);
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_idtips;
    }

    @Override
    protected void initData(View view) {
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This dialog is not closed here, so the wallet dialog opens while this one stays
                // open.
                new WalletAuthenticationDialog(getContext()).init().showDialog();
            }
        });
        viewHolder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });
    }

    /**
     * ButterKnife.bind fills sure and close by their ids from the given view, so both are set
     * before initData attaches listeners.
     */
    static class ViewHolder {
        @BindView(R.id.sure)
        View sure;
        @BindView(R.id.close)
        View close;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
