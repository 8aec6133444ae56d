/*
 * Looks up the ten views of one TuijianRoomAdapter row by id and stores them in the holder. They
 * include a nested RecyclerView that the adapter later gives its own layout manager and adapter.
 * unbind clears the same fields and detaches the holder, so the binding cannot be reused.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.CustomRoundAngleImageView;
import com.example.administrator.sondestreet.MyView.YYCodeImageView;
import com.example.administrator.sondestreet.R;

public class TuijianRoomAdapter$TuijianRoomHolder_ViewBinding implements Unbinder {
  private TuijianRoomAdapter.TuijianRoomHolder target;

  public TuijianRoomAdapter$TuijianRoomHolder_ViewBinding(TuijianRoomAdapter.TuijianRoomHolder target,
      View source) {
    this.target = target;

    target.chatimg = Utils.findRequiredViewAsType(source, R.id.chatimg, "field 'chatimg'", CustomRoundAngleImageView.class);
    target.authorHead = Utils.findRequiredViewAsType(source, R.id.author_head, "field 'authorHead'", YYCodeImageView.class);
    target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", TextView.class);
    target.chattitle = Utils.findRequiredViewAsType(source, R.id.chattitle, "field 'chattitle'", TextView.class);
    // The nested list is bound as a plain RecyclerView; its layout manager and adapter are set on
    // every bind in TuijianRoomAdapter, not here.
    target.headRecycleview = Utils.findRequiredViewAsType(source, R.id.head_recycleview, "field 'headRecycleview'", RecyclerView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    target.chatKm = Utils.findRequiredViewAsType(source, R.id.chat_km, "field 'chatKm'", TextView.class);
    // The field name game differs from the layout id game_ing, and it is that id which must exist
    // in the inflated row.
    target.game = Utils.findRequiredViewAsType(source, R.id.game_ing, "field 'game'", ImageView.class);
    target.jiami = Utils.findRequiredViewAsType(source, R.id.jiami, "field 'jiami'", ImageView.class);
    target.professional = Utils.findRequiredViewAsType(source, R.id.professional, "field 'professional'", TextView.class);
  }

  @Override
  public void unbind() {
    TuijianRoomAdapter.TuijianRoomHolder target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be released even if the holder object lives on.
    target.chatimg = null;
    target.authorHead = null;
    target.authorName = null;
    target.chattitle = null;
    target.headRecycleview = null;
    target.headLayout = null;
    target.chatKm = null;
    target.game = null;
    target.jiami = null;
    target.professional = null;
  }
}
