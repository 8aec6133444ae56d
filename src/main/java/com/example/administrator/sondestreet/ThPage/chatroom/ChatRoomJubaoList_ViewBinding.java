/*
 * Fills the back button and the four text views t1 to t4 of the report list screen from a source
 * view, and nulls them all on unbind.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class ChatRoomJubaoList_ViewBinding implements Unbinder {
  private ChatRoomJubaoList target;

  @UiThread
  public ChatRoomJubaoList_ViewBinding(ChatRoomJubaoList target) {
    // Uses the activity's decor view as the root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatRoomJubaoList_ViewBinding(ChatRoomJubaoList target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or the view has
    // another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.t4 = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatRoomJubaoList target = this.target;
    // Clearing this.target first makes each binding single-use: any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
  }
}
