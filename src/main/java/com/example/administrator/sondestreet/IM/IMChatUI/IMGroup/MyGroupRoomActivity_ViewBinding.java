/*
 * Binds seven view fields of a MyGroupRoomActivity to views found by id under a root view, and
 * nulls them again in unbind. The one-argument constructor uses the activity's window decor view
 * as that root, so it needs the content view to be set already. Unbinding must follow binding and
 * happen only once.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.IMGroup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class MyGroupRoomActivity_ViewBinding implements Unbinder {
  private MyGroupRoomActivity target;

  /**
   * Delegates with the decor view as root, so every id is searched across the whole window.
   */
  public MyGroupRoomActivity_ViewBinding(MyGroupRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyGroupRoomActivity_ViewBinding(MyGroupRoomActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing or the view has another
    // type, and puts the quoted field description in the message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.creat = Utils.findRequiredViewAsType(source, R.id.creat, "field 'creat'", TextView.class);
    target.groupNumbers = Utils.findRequiredViewAsType(source, R.id.group_numbers, "field 'groupNumbers'", TextView.class);
    target.text_3Top = Utils.findRequiredViewAsType(source, R.id.text_3Top, "field 'text_3Top'", TextView.class);
    target.applyLayout = Utils.findRequiredViewAsType(source, R.id.apply_layout, "field 'applyLayout'", LinearLayout.class);
    target.messagesFragment = Utils.findRequiredViewAsType(source, R.id.messages_list_fragment_container, "field 'messagesFragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyGroupRoomActivity target = this.target;
    // A second unbind finds the target already cleared by the line below and throws instead of
    // failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.creat = null;
    target.groupNumbers = null;
    target.text_3Top = null;
    target.applyLayout = null;
    target.messagesFragment = null;
  }
}
