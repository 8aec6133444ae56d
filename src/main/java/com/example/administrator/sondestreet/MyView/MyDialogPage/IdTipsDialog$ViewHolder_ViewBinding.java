/*
 * Uses ButterKnife to bind the close and sure views of an IdTipsDialog.ViewHolder by id from a
 * source view, and clears them again on unbind.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class IdTipsDialog$ViewHolder_ViewBinding implements Unbinder {
    private IdTipsDialog.ViewHolder target;

    public IdTipsDialog$ViewHolder_ViewBinding(IdTipsDialog.ViewHolder target, View source) {
        this.target = target;

        target.close = Utils.findRequiredView(source, R.id.close, "field 'close'");
        target.sure = Utils.findRequiredView(source, R.id.sure, "field 'sure'");
    }

    /**
     * A second unbind throws IllegalStateException, because the first call nulls target before it
     * clears the fields.
     */
    @Override
    public void unbind() {
        IdTipsDialog.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.sure = null;
    }
}
