/*
 * Binds the views of a recommended chat room row to the holder's fields, and clears them later.
 * The constructor looks up each view by id inside the row's view and assigns it to the matching
 * holder field. unbind may run only once after that. It drops the holder reference and every
 * field, so the binding no longer holds the row's views.
 */
package com.example.administrator.sondestreet.HomePage.Focus.focus_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

public class GroupChatTuijianAdapter$TuijianRoomHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields were filled. It becomes null once unbind has run, which is how a
     * second unbind is detected.
     */
    private GroupChatTuijianAdapter.TuijianRoomHolder target;

    @UiThread
    public GroupChatTuijianAdapter$TuijianRoomHolder_ViewBinding(GroupChatTuijianAdapter.TuijianRoomHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error quoting the given field text if the id is missing from
        // the row or its view is not of the requested class. A layout change therefore shows up
        // here, not later as a null field.
        target.chatimg = Utils.findRequiredViewAsType(source, R.id.chatimg, "field 'chatimg'", CustomRoundAngleImageView.class);
        target.authorHead = Utils.findRequiredViewAsType(source, R.id.author_head, "field 'authorHead'", YYCodeImageView.class);
        target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", TextView.class);
        target.chattitle = Utils.findRequiredViewAsType(source, R.id.chattitle, "field 'chattitle'", TextView.class);
        target.headRecycleview = Utils.findRequiredViewAsType(source, R.id.head_recycleview, "field 'headRecycleview'", RecyclerView.class);
        target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
        target.chatKm = Utils.findRequiredViewAsType(source, R.id.chat_km, "field 'chatKm'", TextView.class);
        target.game_ing = Utils.findRequiredViewAsType(source, R.id.game_ing, "field 'game_ing'", ImageView.class);
        target.jiami = Utils.findRequiredViewAsType(source, R.id.jiami, "field 'jiami'", ImageView.class);
        target.professional = Utils.findRequiredViewAsType(source, R.id.professional, "field 'professional'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupChatTuijianAdapter.TuijianRoomHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second call hits the check above instead of running
        // again.
        this.target = null;

        target.chatimg = null;
        target.authorHead = null;
        target.authorName = null;
        target.chattitle = null;
        target.headRecycleview = null;
        target.headLayout = null;
        target.chatKm = null;
        target.game_ing = null;
        target.jiami = null;
        target.professional = null;
    }
}
