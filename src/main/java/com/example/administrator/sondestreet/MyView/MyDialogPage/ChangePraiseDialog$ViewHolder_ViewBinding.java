/*
 * Fills the four view fields of ChangePraiseDialog.ViewHolder from a view tree by resource id, and
 * clears them again on unbind.
 */
package com.example.administrator.sondestreet.MyView.MyDialogPage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class ChangePraiseDialog$ViewHolder_ViewBinding implements Unbinder {
    private ChangePraiseDialog.ViewHolder target;

    public ChangePraiseDialog$ViewHolder_ViewBinding(ChangePraiseDialog.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given type, and its message names the field string passed here.
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.nowPrice = Utils.findRequiredViewAsType(source, R.id.nowPrice, "field 'nowPrice'", EditText.class);
        target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", TextView.class);
        target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangePraiseDialog.ViewHolder target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.price = null;
        target.nowPrice = null;
        target.cancle = null;
        target.sure = null;
    }
}
