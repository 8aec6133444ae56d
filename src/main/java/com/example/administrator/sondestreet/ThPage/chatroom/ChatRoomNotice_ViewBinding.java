/*
 * Binds ChatRoomNotice's back button and its delete, time, read and content text views by id,
 * searching the window decor view unless another root view is given. unbind first clears target,
 * so calling it twice throws IllegalStateException, and then sets each of the five fields back to
 * null.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class ChatRoomNotice_ViewBinding implements Unbinder {
  private ChatRoomNotice target;

  @UiThread
  public ChatRoomNotice_ViewBinding(ChatRoomNotice target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatRoomNotice_ViewBinding(ChatRoomNotice target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatRoomNotice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail instead of silently
    // running again.
    this.target = null;

    target.back = null;
    target.tvDelete = null;
    target.tvTime = null;
    target.tvRead = null;
    target.tvContent = null;
  }
}
