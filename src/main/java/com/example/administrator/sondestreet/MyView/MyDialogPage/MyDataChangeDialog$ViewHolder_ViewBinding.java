/*
 * Binds the cancel and sure text views of a MyDataChangeDialog.ViewHolder by id, throwing if
 * either is missing or has another type, and clears both on unbind.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class MyDataChangeDialog$ViewHolder_ViewBinding implements Unbinder {
    private MyDataChangeDialog.ViewHolder target;

    public MyDataChangeDialog$ViewHolder_ViewBinding(MyDataChangeDialog.ViewHolder target, View source) {
        this.target = target;
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
        target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    }

    @Override
    public void unbind() {
        MyDataChangeDialog.ViewHolder target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel = null;
        target.sure = null;
    }
}
