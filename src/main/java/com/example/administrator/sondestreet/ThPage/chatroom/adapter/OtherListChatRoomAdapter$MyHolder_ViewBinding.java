/*
 * Binds the ten view fields of the chat-room list row holder from an inflated row view, and clears
 * them again. The constructor looks up each view by resource id and casts it to the field's type.
 * Unbind releases those references and may be called only once per binding.
 */
package com.example.administrator.sondestreet.ThPage.chatroom.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.qmui.IRadiusImageView;
import com.example.administrator.sondestreet.R;

public class OtherListChatRoomAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as cleared.
   */
  private OtherListChatRoomAdapter.MyHolder target;

  public OtherListChatRoomAdapter$MyHolder_ViewBinding(OtherListChatRoomAdapter.MyHolder target,
      View source) {
    this.target = target;

    // vTop is the only lookup without a type check because its field is a plain View; the quoted
    // text names the field in the error raised when the id is missing from the row layout.
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", IRadiusImageView.class);
    target.jiami = Utils.findRequiredViewAsType(source, R.id.jiami, "field 'jiami'", ImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", YYCodeImageView.class);
    target.headName = Utils.findRequiredViewAsType(source, R.id.headName, "field 'headName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headRecycleView = Utils.findRequiredViewAsType(source, R.id.head_recycleView, "field 'headRecycleView'", RecyclerView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.professional = Utils.findRequiredViewAsType(source, R.id.professional, "field 'professional'", TextView.class);
    target.game_ing = Utils.findRequiredViewAsType(source, R.id.game_ing, "field 'game_ing'", ImageView.class);
  }

  @Override
  public void unbind() {
    OtherListChatRoomAdapter.MyHolder target = this.target;
    // A second unbind call fails here instead of doing nothing, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTop = null;
    target.img = null;
    target.jiami = null;
    target.head = null;
    target.headName = null;
    target.tvTitle = null;
    target.headRecycleView = null;
    target.tvPeople = null;
    target.professional = null;
    target.game_ing = null;
  }
}
