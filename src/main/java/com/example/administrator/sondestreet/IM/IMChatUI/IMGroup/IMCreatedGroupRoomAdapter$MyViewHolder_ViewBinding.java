/*
 * Binds each view field of a group-room row holder to its view in the row layout by resource id,
 * and clears those fields again. ButterKnife.bind in the holder's constructor finds this class by
 * its name and calls the constructor. The constructor fills every field from the source view.
 * unbind nulls every field and the held target, and it may be called once only.
 */
package com.example.administrator.sondestreet.IM.IMChatUI.IMGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.MyView.qmui.IRadiusImageView;
import com.example.administrator.sondestreet.R;

import pl.droidsonroids.gif.GifImageView;

public class IMCreatedGroupRoomAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled, so that unbind can clear them; it is null once
   * unbind has run.
   */
  private IMCreatedGroupRoomAdapter.MyViewHolder target;

  public IMCreatedGroupRoomAdapter$MyViewHolder_ViewBinding(
      IMCreatedGroupRoomAdapter.MyViewHolder target, View source) {
    this.target = target;

    // vTop is a plain View, so the untyped lookup is enough and no class check is needed.
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    // Each required lookup throws IllegalStateException, naming the field in the message, when the
    // id is absent under source; the typed form also fails when the found view is not of the given
    // class.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", IRadiusImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", YYCodeImageView.class);
    target.headName = Utils.findRequiredViewAsType(source, R.id.headName, "field 'headName'", TextView.class);
    target.msgNumber = Utils.findRequiredViewAsType(source, R.id.msg_number, "field 'msgNumber'", TextView.class);
    target.professional = Utils.findRequiredViewAsType(source, R.id.professional, "field 'professional'", TextView.class);
    target.gameIng = Utils.findRequiredViewAsType(source, R.id.game_ing, "field 'gameIng'", ImageView.class);
    target.jiami = Utils.findRequiredViewAsType(source, R.id.jiami, "field 'jiami'", ImageView.class);
    target.ding = Utils.findRequiredViewAsType(source, R.id.ding, "field 'ding'", ImageView.class);
    target.hotImg = Utils.findRequiredViewAsType(source, R.id.hot_img, "field 'hotImg'", GifImageView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headRecycleView = Utils.findRequiredViewAsType(source, R.id.head_recycleView, "field 'headRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IMCreatedGroupRoomAdapter.MyViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the check above catches any repeat call.
    this.target = null;

    target.vTop = null;
    target.img = null;
    target.head = null;
    target.headName = null;
    target.msgNumber = null;
    target.professional = null;
    target.gameIng = null;
    target.jiami = null;
    target.ding = null;
    target.hotImg = null;
    target.tvPeople = null;
    target.tvTitle = null;
    target.headRecycleView = null;
  }
}
