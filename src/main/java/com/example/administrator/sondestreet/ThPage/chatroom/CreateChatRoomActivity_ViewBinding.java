/*
 * Fills CreateChatRoomActivity's annotated view fields by looking each id up in a source view and
 * casting it, and sets them all back to null on unbind. The one-argument constructor uses the
 * activity window's decor view as the source, so it only finds the views after the layout has been
 * set.
 */
package com.example.administrator.sondestreet.ThPage.chatroom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;

public class CreateChatRoomActivity_ViewBinding implements Unbinder {
  private CreateChatRoomActivity target;

  public CreateChatRoomActivity_ViewBinding(CreateChatRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateChatRoomActivity_ViewBinding(CreateChatRoomActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type. A layout change therefore fails at bind time rather than as a later
    // null.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.myText = Utils.findRequiredViewAsType(source, R.id.myText, "field 'myText'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.roomRandom = Utils.findRequiredViewAsType(source, R.id.room_random, "field 'roomRandom'", TextView.class);
    target.roomName = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'roomName'", EditText.class);
    target.gongkai = Utils.findRequiredViewAsType(source, R.id.gongkai, "field 'gongkai'", TextView.class);
    target.simi = Utils.findRequiredViewAsType(source, R.id.simi, "field 'simi'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.adressLayout = Utils.findRequiredViewAsType(source, R.id.adress_layout, "field 'adressLayout'", LinearLayout.class);
    target.cerateRoom = Utils.findRequiredViewAsType(source, R.id.cerate_room, "field 'cerateRoom'", TextView.class);
    // msg_hong is looked up as a plain View, so its lookup checks only that the id exists and
    // applies no type check.
    target.msg_hong = Utils.findRequiredView(source, R.id.msg_hong, "field 'msg_hong'");
  }

  @Override
  public void unbind() {
    CreateChatRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.myText = null;
    target.topLayout = null;
    target.roomRandom = null;
    target.roomName = null;
    target.gongkai = null;
    target.simi = null;
    target.typeText = null;
    target.adress = null;
    target.adressLayout = null;
    target.cerateRoom = null;
    target.msg_hong = null;
  }
}
