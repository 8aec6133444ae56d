/*
 * Binds the select image of ChatAddPeopleAdapter.TopHolder from its item view and releases it on
 * unbind.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class ChatAddPeopleAdapter$TopHolder_ViewBinding implements Unbinder {
  private ChatAddPeopleAdapter.TopHolder target;

  public ChatAddPeopleAdapter$TopHolder_ViewBinding(ChatAddPeopleAdapter.TopHolder target,
      View source) {
    this.target = target;

    // The view must exist with this id and be an ImageView, or the lookup fails with the field
    // name in its message.
    target.top_select_img = Utils.findRequiredViewAsType(source, R.id.top_select_img, "field 'top_select_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatAddPeopleAdapter.TopHolder target = this.target;
    // Unbinding twice throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_select_img = null;
  }
}
