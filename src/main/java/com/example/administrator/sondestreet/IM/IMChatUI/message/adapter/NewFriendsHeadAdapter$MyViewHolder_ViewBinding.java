/*
 * Finds the six views of a friend-request row by id inside the row view and assigns them to the
 * fields of NewFriendsHeadAdapter.MyViewHolder. unbind sets those same fields back to null. The
 * constructor runs through ButterKnife.bind when the holder is created, so a missing id or a
 * mismatched view type fails at that point.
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

public class NewFriendsHeadAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Keeps the holder until unbind. A null value means the fields have already been cleared.
     */
    private NewFriendsHeadAdapter.MyViewHolder target;

    public NewFriendsHeadAdapter$MyViewHolder_ViewBinding(NewFriendsHeadAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", YYCodeImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", ShapeTextView.class);
        target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", ShapeTextView.class);
    }

    @Override
    public void unbind() {
        NewFriendsHeadAdapter.MyViewHolder target = this.target;
        // A repeated unbind throws here, since the first call already set target to null.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.head = null;
        target.name = null;
        target.sex = null;
        target.time = null;
        target.no = null;
        target.yes = null;
    }
}
