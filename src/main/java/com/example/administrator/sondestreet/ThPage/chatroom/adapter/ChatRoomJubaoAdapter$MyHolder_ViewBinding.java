/*
 * Binds the two views of a report photo holder: the constructor finds the rounded image with id iv
 * and the delete icon with id delete, checks their types and stores them on the holder, and unbind
 * clears both fields.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.R;

public class ChatRoomJubaoAdapter$MyHolder_ViewBinding implements Unbinder {
  private ChatRoomJubaoAdapter.MyHolder target;

  public ChatRoomJubaoAdapter$MyHolder_ViewBinding(ChatRoomJubaoAdapter.MyHolder target,
                                                   View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", CustomRoundAngleImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatRoomJubaoAdapter.MyHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.delete = null;
  }
}
