/*
 * The Builder collects a layout and two placement flags, and create turns them into a title-less
 * CommonDialog with a transparent background. Calls must come in order: setView first, because
 * setOnClickListener and getView search inside the inflated view, and then create. dismiss acts
 * only on the dialog made by the most recent create.
 */
package com.example.administrator.sondestreet.FoPage.Wallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog built from a layout: the Builder inflates the view, wires clicks and places the window.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
        // Requested in the constructor because Android needs window features requested before
        // content is set, and create sets the content right after construction.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private Context context;
        private View view;
        private boolean fullWidth;
        private boolean fromBottom;
        private CommonDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder fullWidth() {
            fullWidth = true;
            return this;
        }

        public Builder fromBottom() {
            fromBottom = true;
            return this;
        }

        public Builder setView(int layoutId) {
            // Inflated with no parent, so the layout params on the XML root are not applied;
            // calling setView again replaces the view used by later calls.
            view = LayoutInflater.from(context).inflate(layoutId, null);
            return this;
        }

        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            // Throws NullPointerException if setView was not called first or if viewId is not in
            // the layout.
            view.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int viewId) {
            // Unchecked cast: asking for the wrong view type fails with ClassCastException where
            // the result is assigned.
            return (T) view.findViewById(viewId);
        }

        public CommonDialog create() {
            dialog = new CommonDialog(context);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            // A transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (fullWidth) {
                // Clearing the decor padding together with the MATCH_PARENT width makes the dialog
                // span the full screen width.
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            }
            if (fromBottom) {
                window.setGravity(Gravity.BOTTOM);
            }
            return dialog;
        }

        public void dismiss() {
            // Does nothing before create has been called.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
