/*
 * Dialog subclass whose constructor applies a theme, sets a layout resource as its content and
 * stops outside touches from cancelling it.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    private int res;

    public BaseDialog(Context context, int theme, int themeRes) {
        super(context, theme);
        setContentView(themeRes);
        res = themeRes;
        setCanceledOnTouchOutside(false); //点击加载框以外的区域
    }
}
