/*
 * Declares a dialog on YYBaseDialog that names its layout through layoutRes and holds an
 * OnSureClick callback. The callback can be set through setOnSureClick or the public field.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.YYBaseDialog;

public class WalletListShareDialog extends YYBaseDialog {

    public OnSureClick onSureClick;

    public WalletListShareDialog(Context context) {
        super(context);
    }

    @Override
    protected void initData(View view) {
    }

    /**
     * Replaces any earlier callback; null is stored as given.
     */
    public void setOnSureClick(OnSureClick onSureClick) {
        this.onSureClick = onSureClick;
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_walletlistshare;
    }

    /**
     * A callback with no arguments, for whoever holds the dialog to set.
     */
    public interface OnSureClick {
        void click();
    }
}
