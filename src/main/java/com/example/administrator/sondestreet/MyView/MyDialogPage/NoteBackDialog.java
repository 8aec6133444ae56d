/*
 * Shows a non-cancelable confirm alert with a message and two buttons whose labels the caller
 * supplies, and forwards each button press to an optional callback. Each addDialog call builds and
 * shows a fresh AlertDialog. The two callbacks are stored on this object and shared by every
 * dialog it has shown.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class NoteBackDialog {
    public void addDialog(Context context, String message, String sure, String cancer) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // With setCancelable(false), neither the back key nor an outside tap closes the alert, so
        // one of the two buttons must be pressed.
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The field is read when the button is pressed, so the setter may run after
                // addDialog; AlertDialog dismisses itself on a button press whether or not a
                // callback is set.
                if (onDialogSure != null) {
                    onDialogSure.dialogSure();
                }
            }
        });
        builder.setNegativeButton(cancer, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (onDialogCancel != null) {
                    onDialogCancel.dialogCancel();
                }
            }
        });
        builder.show();
    }

    private NoteBackDialog.OnDialogSure onDialogSure;

    public void setDialogSure(NoteBackDialog.OnDialogSure onDialogSure) {
        this.onDialogSure = onDialogSure;
    }

    public interface OnDialogSure {
        void dialogSure();
    }

    private NoteBackDialog.OnDialogCancel onDialogCancel;

    public void setDialogCancel(NoteBackDialog.OnDialogCancel onDialogCancel) {
        this.onDialogCancel = onDialogCancel;
    }

    public interface OnDialogCancel {
        void dialogCancel();
    }
}
