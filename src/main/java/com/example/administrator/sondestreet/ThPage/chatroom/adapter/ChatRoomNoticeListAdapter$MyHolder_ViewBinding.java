/*
 * Binds the three text views of a notice row holder: the constructor finds content, time and read
 * in the item view, requires each to be a TextView and stores them on the holder, and unbind
 * releases the holder and clears all three fields.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class ChatRoomNoticeListAdapter$MyHolder_ViewBinding implements Unbinder {
  private ChatRoomNoticeListAdapter.MyHolder target;

  public ChatRoomNoticeListAdapter$MyHolder_ViewBinding(ChatRoomNoticeListAdapter.MyHolder target,
                                                        View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatRoomNoticeListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind fail at the check above.
    this.target = null;

    target.content = null;
    target.time = null;
    target.read = null;
  }
}
