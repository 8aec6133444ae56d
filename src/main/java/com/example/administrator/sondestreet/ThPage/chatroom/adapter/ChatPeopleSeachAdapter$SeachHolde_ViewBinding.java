/*
 * Fills the four ButterKnife-bound fields of ChatPeopleSeachAdapter.SeachHolde from its item view
 * and clears them on unbind.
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
 * The constructor looks up each view by id and type; unbind nulls the same four fields so the
 * holder stops referencing them.
 */
public class ChatPeopleSeachAdapter$SeachHolde_ViewBinding implements Unbinder {
  private ChatPeopleSeachAdapter.SeachHolde target;

  public ChatPeopleSeachAdapter$SeachHolde_ViewBinding(ChatPeopleSeachAdapter.SeachHolde target,
      View source) {
    this.target = target;

    target.letter = Utils.findRequiredViewAsType(source, R.id.letter, "field 'letter'", TextView.class);
    // The holder field is named selectImg but is bound to the select_img id, and its error message
    // names the field.
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'selectImg'", ImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", YYCodeImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatPeopleSeachAdapter.SeachHolde target = this.target;
    // The first unbind clears the target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letter = null;
    target.selectImg = null;
    target.head = null;
    target.name = null;
  }
}
