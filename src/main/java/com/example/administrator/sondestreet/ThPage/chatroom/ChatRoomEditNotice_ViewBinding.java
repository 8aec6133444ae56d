/*
 * Binds the three views of the notice-editing screen to its fields, and clears them again through
 * unbind, which can succeed only once per binding.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class ChatRoomEditNotice_ViewBinding implements Unbinder {
  private ChatRoomEditNotice target;

  @UiThread
  public ChatRoomEditNotice_ViewBinding(ChatRoomEditNotice target) {
    // With no source view given, lookups run against the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatRoomEditNotice_ViewBinding(ChatRoomEditNotice target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.ivCommit = Utils.findRequiredViewAsType(source, R.id.iv_commit, "field 'ivCommit'", ImageView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
  }

  @Override
  public void unbind() {
    ChatRoomEditNotice target = this.target;
    // A second unbind finds target null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.ivCommit = null;
    target.edit = null;
  }
}
