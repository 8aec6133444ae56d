/*
 * Connects the ten view fields of a chat room row holder to the views with matching ids inside the
 * row, and releases them again. The constructor searches under the given source view, casts each
 * match to its field's type and stores the holder. unbind nulls every field and the stored holder,
 * so it can run only once per binding.
 */
package com.example.administrator.sondestreet.HomePage.ho_f4_amap_page.adapter;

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

public class ChatRoomFAdapter$MyHolder_ViewBinding implements Unbinder {
  private ChatRoomFAdapter.MyHolder target;

  /**
   * Every lookup is required: if the row layout lacks one of these ids or holds a view of another
   * type, the lookup fails with an exception whose message names the field, for example "field
   * 'img'".
   */
  public ChatRoomFAdapter$MyHolder_ViewBinding(ChatRoomFAdapter.MyHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", IRadiusImageView.class);
    target.jiami = Utils.findRequiredViewAsType(source, R.id.jiami, "field 'jiami'", ImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", YYCodeImageView.class);
    target.headName = Utils.findRequiredViewAsType(source, R.id.headName, "field 'headName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.headRecycleView = Utils.findRequiredViewAsType(source, R.id.head_recycleView, "field 'headRecycleView'", RecyclerView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.hot_img = Utils.findRequiredViewAsType(source, R.id.hot_img, "field 'hot_img'", GifImageView.class);
    target.game_ing = Utils.findRequiredViewAsType(source, R.id.game_ing, "field 'game_ing'", ImageView.class);
    target.professional = Utils.findRequiredViewAsType(source, R.id.professional, "field 'professional'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatRoomFAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, so the binding keeps no link to the
    // holder after this call.
    this.target = null;

    target.img = null;
    target.jiami = null;
    target.head = null;
    target.headName = null;
    target.tvTitle = null;
    target.headRecycleView = null;
    target.tvPeople = null;
    target.hot_img = null;
    target.game_ing = null;
    target.professional = null;
  }
}
