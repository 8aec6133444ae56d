/*
 * Fills the three view fields of H5JoinChatRoomDialog.ViewHolder from the source view in the
 * Butterknife binding style, and clears them on unbind. The ids must match the layout, or binding
 * fails.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class H5JoinChatRoomDialog$ViewHolder_ViewBinding implements Unbinder {
    private H5JoinChatRoomDialog.ViewHolder target;

    public H5JoinChatRoomDialog$ViewHolder_ViewBinding(H5JoinChatRoomDialog.ViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing, and the quoted field name appears in
        // that error message.
        target.close = Utils.findRequiredView(source, R.id.close, "field 'close'");
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.coming = Utils.findRequiredView(source, R.id.coming, "field 'coming'");
    }

    @Override
    public void unbind() {
        H5JoinChatRoomDialog.ViewHolder target = this.target;
        // A second unbind throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.text = null;
        target.coming = null;
    }
}
