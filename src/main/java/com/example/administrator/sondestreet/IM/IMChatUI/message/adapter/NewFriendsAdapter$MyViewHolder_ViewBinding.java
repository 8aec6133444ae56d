/*
 * Finds each of the six views of a new-friend row by its id inside the row view and stores it in
 * the matching field of NewFriendsAdapter.MyViewHolder. unbind later sets those same fields back
 * to null. The constructor runs through ButterKnife.bind in the holder's constructor, so a missing
 * id or a view of another type fails when the holder is created, not later during binding.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class NewFriendsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind. Once it is null, the binding counts as cleared.
     */
    private NewFriendsAdapter.MyViewHolder target;

    public NewFriendsAdapter$MyViewHolder_ViewBinding(NewFriendsAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", YYCodeImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.invite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'invite'", ShapeTextView.class);
        target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    }

    @Override
    public void unbind() {
        NewFriendsAdapter.MyViewHolder target = this.target;
        // A second call to unbind throws here, because the first call set target to null on the
        // next line.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.head = null;
        target.name = null;
        target.sex = null;
        target.time = null;
        target.invite = null;
        target.result = null;
    }
}
