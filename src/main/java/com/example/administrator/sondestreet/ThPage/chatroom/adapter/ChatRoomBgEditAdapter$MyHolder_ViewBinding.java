/*
 * Binds the two views of a chat room background item holder: the constructor finds the rounded
 * image and the selection layout in the item view, checks their types and stores them on the
 * holder, and unbind clears them again.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.R;

public class ChatRoomBgEditAdapter$MyHolder_ViewBinding implements Unbinder {
  private ChatRoomBgEditAdapter.MyHolder target;

  public ChatRoomBgEditAdapter$MyHolder_ViewBinding(ChatRoomBgEditAdapter.MyHolder target,
                                                    View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", CustomRoundAngleImageView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatRoomBgEditAdapter.MyHolder target = this.target;
    // Because target is nulled on the first call, a second unbind on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.llSelect = null;
  }
}
