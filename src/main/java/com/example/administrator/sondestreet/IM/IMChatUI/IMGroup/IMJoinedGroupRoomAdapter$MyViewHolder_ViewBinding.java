/*
 * Fills each view field of the joined-room row holder from the row layout by id, and releases
 * those fields again. ButterKnife.bind, called when the holder is built, locates this class by
 * name and runs its constructor. Every field is looked up under the source view. unbind then nulls
 * them all and drops the target, and a second call is refused.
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

public class IMJoinedGroupRoomAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Keeps the bound holder so that unbind can reach its fields; it is set to null when unbind
   * runs.
   */
  private IMJoinedGroupRoomAdapter.MyViewHolder target;

  public IMJoinedGroupRoomAdapter$MyViewHolder_ViewBinding(
      IMJoinedGroupRoomAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A plain View lookup, since vTop needs no particular view class.
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    // Required lookups throw IllegalStateException naming the field when the id is missing, and
    // the typed lookups also fail on a view of another class.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", IRadiusImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", YYCodeImageView.class);
    target.headName = Utils.findRequiredViewAsType(source, R.id.headName, "field 'headName'", TextView.class);
    target.professional = Utils.findRequiredViewAsType(source, R.id.professional, "field 'professional'", TextView.class);
    target.gameIng = Utils.findRequiredViewAsType(source, R.id.game_ing, "field 'gameIng'", ImageView.class);
    target.jiami = Utils.findRequiredViewAsType(source, R.id.jiami, "field 'jiami'", ImageView.class);
    target.ding = Utils.findRequiredViewAsType(source, R.id.ding, "field 'ding'", ImageView.class);
    target.hotImg = Utils.findRequiredViewAsType(source, R.id.hot_img, "field 'hotImg'", GifImageView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headRecycleView = Utils.findRequiredViewAsType(source, R.id.head_recycleView, "field 'headRecycleView'", RecyclerView.class);
    // msgNumber is bound last here, but the lookup order has no effect because each lookup is
    // independent.
    target.msgNumber = Utils.findRequiredViewAsType(source, R.id.msg_number, "field 'msgNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    IMJoinedGroupRoomAdapter.MyViewHolder target = this.target;
    // Throws on a repeat call, since the target was already nulled by the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what lets the check above detect a second unbind.
    this.target = null;

    target.vTop = null;
    target.img = null;
    target.head = null;
    target.headName = null;
    target.professional = null;
    target.gameIng = null;
    target.jiami = null;
    target.ding = null;
    target.hotImg = null;
    target.tvPeople = null;
    target.tvTitle = null;
    target.headRecycleView = null;
    target.msgNumber = null;
  }
}
