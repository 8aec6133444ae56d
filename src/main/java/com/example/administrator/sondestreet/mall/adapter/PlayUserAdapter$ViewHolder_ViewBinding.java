/*
 * Binds the five view fields of a PlayUserAdapter.ViewHolder to views found by id inside one item
 * view, and later clears them. The constructor fills every field at once from source, and unbind
 * nulls them again and drops the holder reference, so each binding object can be unbound only
 * once.
 */
package com.example.administrator.sondestreet.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.RoundImageView;
import com.example.administrator.sondestreet.R;

public class PlayUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlayUserAdapter.ViewHolder target;

  public PlayUserAdapter$ViewHolder_ViewBinding(PlayUserAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has a different type, so the item layout must contain all five views with these types.
    target.ill_user_item = Utils.findRequiredViewAsType(source, R.id.ill_user_item, "field 'ill_user_item'", LinearLayout.class);
    target.iimg_user_hg = Utils.findRequiredViewAsType(source, R.id.iimg_user_hg, "field 'iimg_user_hg'", ImageView.class);
    target.iimg_user_icon = Utils.findRequiredViewAsType(source, R.id.iimg_user_icon, "field 'iimg_user_icon'", RoundImageView.class);
    target.itv_user_name = Utils.findRequiredViewAsType(source, R.id.itv_user_name, "field 'itv_user_name'", TextView.class);
    target.iimg_user_sex = Utils.findRequiredViewAsType(source, R.id.iimg_user_sex, "field 'iimg_user_sex'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlayUserAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ill_user_item = null;
    target.iimg_user_hg = null;
    target.iimg_user_icon = null;
    target.itv_user_name = null;
    target.iimg_user_sex = null;
  }
}
