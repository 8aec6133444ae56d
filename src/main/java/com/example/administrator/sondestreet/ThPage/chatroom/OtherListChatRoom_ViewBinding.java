/*
 * Binds OtherListChatRoom's title bar and grid from a source view, defaulting to the window's
 * decor view, and sets both to null on unbind. A second unbind throws because the target is
 * already cleared.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYTitleBar;
import com.example.administrator.sondestreet.R;

public class OtherListChatRoom_ViewBinding implements Unbinder {
  private OtherListChatRoom target;

  public OtherListChatRoom_ViewBinding(OtherListChatRoom target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherListChatRoom_ViewBinding(OtherListChatRoom target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.bar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'bar'", YYTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherListChatRoom target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar = null;
    target.recyclerView = null;
  }
}
