/*
 * ButterKnife binding for FocusOnAdapter.BaokuanViewHolder. The constructor looks up four required
 * views under the source view and writes them into the holder's fields. unbind() nulls those
 * fields and detaches the holder, and it may run only once per binding.
 */
package com.example.administrator.sondestreet.HomePage.Focus.focus_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class FocusOnAdapter$BaokuanViewHolder_ViewBinding implements Unbinder {
    private FocusOnAdapter.BaokuanViewHolder target;

    public FocusOnAdapter$BaokuanViewHolder_ViewBinding(FocusOnAdapter.BaokuanViewHolder target,
                                                        View source) {
        this.target = target;

        // Each lookup fails if the id is missing from source or the view is not of the given
        // class; the quoted field name is used in that error.
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
        target.baokuanList = Utils.findRequiredViewAsType(source, R.id.baokuanList, "field 'baokuanList'", RecyclerView.class);
        target.nameKey = Utils.findRequiredViewAsType(source, R.id.nameKey, "field 'nameKey'", TextView.class);
        target.nameKeyEnd = Utils.findRequiredViewAsType(source, R.id.nameKeyEnd, "field 'nameKeyEnd'", TextView.class);
    }

    @Override
    public void unbind() {
        FocusOnAdapter.BaokuanViewHolder target = this.target;
        // A second unbind() finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.more = null;
        target.baokuanList = null;
        target.nameKey = null;
        target.nameKeyEnd = null;
    }
}
