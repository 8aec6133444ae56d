/*
 * Looks up the report screen's back button, text input, counter, picture grid and commit button in
 * a source view and assigns them to its fields; unbind nulls them so the activity stops holding
 * the views.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class ChatRoomJubaoXq_ViewBinding implements Unbinder {
  private ChatRoomJubaoXq target;

  @UiThread
  public ChatRoomJubaoXq_ViewBinding(ChatRoomJubaoXq target) {
    // Defaults the source to the window's decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatRoomJubaoXq_ViewBinding(ChatRoomJubaoXq target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The commit button must be the custom ShapeTextView, since the lookup casts to that type and
    // fails otherwise.
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    ChatRoomJubaoXq target = this.target;
    // Bindings are single-use; a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.edit = null;
    target.number = null;
    target.recyclerView = null;
    target.commit = null;
  }
}
