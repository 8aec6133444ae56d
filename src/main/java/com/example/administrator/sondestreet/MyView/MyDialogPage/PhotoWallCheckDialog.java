/*
 * Dialog with the dialog_photowallcheck layout that turns off dismissal by back and by outside
 * taps and wires no views, so nothing in this class closes it and the caller must dismiss it.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.view.View;

import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.base.YYBaseDialog;

public class PhotoWallCheckDialog extends YYBaseDialog {
    public PhotoWallCheckDialog(Context context) {
        super(context);
    }

    @Override
    protected void initData(View view) {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public int layoutRes() {
        return R.layout.dialog_photowallcheck;
    }
}
