package com.example.administrator.sondestreet.Util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Confirm dialog: addDialog shows it at once; the sure / cancel listeners set afterwards are told
 * which button closed it.
 */
public class MyAlertDialog {

    private AlertDialog dialog;
    /**
     * The listeners are read at click time, so ones set after addDialog still get the click.
     */
    private OnDialogSure onDialogSure;
    private OnDialogCancel onDialogCancel;

    /** Title (none when empty) and message, with the buttons 确定 and 取消. */
    public void addDialog(Context context, String title, String message) {
        show(context, title, message, "确定", "取消");
    }

    /** Message with the given button texts. */
    public void addDialog(Context context, String message, String sureText, String cancelText) {
        show(context, null, message, sureText, cancelText);
    }

    private void show(Context context, String title, String message, String sureText, String cancelText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message);
        // A null or empty title shows no title bar.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setPositiveButton(sureText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // The dialog is dismissed before the listener runs.
                d.dismiss();
                if (onDialogSure != null) {
                    onDialogSure.dialogSure();
                }
            }
        });
        builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                d.dismiss();
                if (onDialogCancel != null) {
                    onDialogCancel.dialogCancel();
                }
            }
        });
        // Only the newest dialog is kept. Calling addDialog twice leaves the first one open and
        // out of reach of closeDialog. Closing with back calls neither listener.
        dialog = builder.show();
    }

    public void setDialogSure(OnDialogSure onDialogSure) {
        this.onDialogSure = onDialogSure;
    }

    public void setDialogCancel(OnDialogCancel onDialogCancel) {
        this.onDialogCancel = onDialogCancel;
    }

    public void closeDialog() {
        // Does nothing before addDialog or when the dialog is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnDialogSure {
        void dialogSure();
    }

    public interface OnDialogCancel {
        void dialogCancel();
    }
}
