/*
 * Binds the back button, name field and save button of ChatRoomChangeName by id, failing when any
 * is missing or of another type, and unbind clears them again.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class ChatRoomChangeName_ViewBinding implements Unbinder {
  private ChatRoomChangeName target;

  public ChatRoomChangeName_ViewBinding(ChatRoomChangeName target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatRoomChangeName_ViewBinding(ChatRoomChangeName target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatRoomChangeName target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.edit = null;
    target.save = null;
  }
}
