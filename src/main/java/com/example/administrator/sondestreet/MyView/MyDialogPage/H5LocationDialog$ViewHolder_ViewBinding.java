/*
 * Fills the cancel and sure text views of H5LocationDialog.ViewHolder from the source view in the
 * Butterknife binding style, and clears them on unbind. Both ids are required.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class H5LocationDialog$ViewHolder_ViewBinding implements Unbinder {
    private H5LocationDialog.ViewHolder target;

    public H5LocationDialog$ViewHolder_ViewBinding(H5LocationDialog.ViewHolder target, View source) {
        this.target = target;

        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
        target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    }

    @Override
    public void unbind() {
        H5LocationDialog.ViewHolder target = this.target;
        // Unbinding a second time throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel = null;
        target.sure = null;
    }
}
