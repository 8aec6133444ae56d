/*
 * Binds the avatar view of a chat room head list holder: the constructor finds the view with id
 * head, requires it to be a YYCodeImageView and stores it on the holder, and unbind drops the
 * holder reference and clears that field.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

public class ChatRoomHeadListAdapter$MyHolder_ViewBinding implements Unbinder {
  private ChatRoomHeadListAdapter.MyHolder target;

  public ChatRoomHeadListAdapter$MyHolder_ViewBinding(ChatRoomHeadListAdapter.MyHolder target,
                                                      View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", YYCodeImageView.class);
  }

  @Override
  public void unbind() {
    ChatRoomHeadListAdapter.MyHolder target = this.target;
    // Only one unbind per binding is allowed; a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
  }
}
