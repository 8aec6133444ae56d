/*
 * Shows the dialog_wallet_rule layout through YYBaseDialog. Its close button dismisses the dialog
 * and then notifies an optional WalletFragment.DismissCallBack. initData sets up the button and
 * calls showDialog, and call stores the callback and returns this for chaining.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;

import com.example.administrator.sondestreet.FoPage.Wallet.WalletFragment;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.YYBaseDialog;

public class WalletRuleDialog extends YYBaseDialog {

    WalletFragment.DismissCallBack dismissCallBack;

    public WalletRuleDialog(Context context) {
        super(context);
    }

    @Override
    protected void initData(View view) {
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();

                // The callback runs after closeDialog, and only if call was given a non-null
                // value.
                if (dismissCallBack!=null){
                    dismissCallBack.dismiss();
                }
            }
        });

        showDialog();
    }

    /**
     * The callback is read only on click, so it can be set after the dialog is already showing.
     */
    public WalletRuleDialog call(WalletFragment.DismissCallBack dismissCallBack) {
        this.dismissCallBack = dismissCallBack;
        return this;
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_wallet_rule;
    }
}
