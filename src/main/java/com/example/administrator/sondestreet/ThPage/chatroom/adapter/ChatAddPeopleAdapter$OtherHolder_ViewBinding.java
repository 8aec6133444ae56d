/*
 * Fills the ButterKnife-bound fields of ChatAddPeopleAdapter.OtherHolder from its item view and
 * clears them again when unbound.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

/**
 * The constructor assigns all four fields from the source view by id; unbind nulls the same four.
 */
public class ChatAddPeopleAdapter$OtherHolder_ViewBinding implements Unbinder {
  private ChatAddPeopleAdapter.OtherHolder target;

  public ChatAddPeopleAdapter$OtherHolder_ViewBinding(ChatAddPeopleAdapter.OtherHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the field text is used in the
    // error message when it does not.
    target.letter = Utils.findRequiredViewAsType(source, R.id.letter, "field 'letter'", TextView.class);
    target.select_img = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'select_img'", ImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", YYCodeImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatAddPeopleAdapter.OtherHolder target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letter = null;
    target.select_img = null;
    target.head = null;
    target.name = null;
  }
}
