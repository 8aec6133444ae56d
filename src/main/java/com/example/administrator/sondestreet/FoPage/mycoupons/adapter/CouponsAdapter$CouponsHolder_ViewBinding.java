/*
 * Wires each view field of a CouponsAdapter.CouponsHolder to its view in the inflated item layout,
 * and later drops those references. The constructor looks up every field by id with
 * Utils.findRequiredViewAsType, which fails at once if an id is absent or the view has another
 * type, so the layout must contain all twelve ids. unbind nulls the stored holder before clearing
 * its fields, so it can run only once per binding.
 */
package com.example.administrator.sondestreet.FoPage.mycoupons.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;
import com.joooonho.SelectableRoundedImageView;

public class CouponsAdapter$CouponsHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, which is how a repeated unbind is detected.
   */
  private CouponsAdapter.CouponsHolder target;

  /**
   * source is the item's root view, and every lookup searches beneath it.
   */
  public CouponsAdapter$CouponsHolder_ViewBinding(CouponsAdapter.CouponsHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SelectableRoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.moneyRole = Utils.findRequiredViewAsType(source, R.id.money_role, "field 'moneyRole'", TextView.class);
    target.img_type = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'img_type'", ImageView.class);
    target.name_type = Utils.findRequiredViewAsType(source, R.id.name_type, "field 'name_type'", ImageView.class);
    target.ruleImg = Utils.findRequiredViewAsType(source, R.id.ruleImg, "field 'ruleImg'", ImageView.class);
    target.ruleLayout = Utils.findRequiredViewAsType(source, R.id.ruleLayout, "field 'ruleLayout'", RelativeLayout.class);
    target.roleLayout = Utils.findRequiredViewAsType(source, R.id.roleLayout, "field 'roleLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CouponsAdapter.CouponsHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.distance = null;
    target.time = null;
    target.role = null;
    target.money = null;
    target.moneyRole = null;
    target.img_type = null;
    target.name_type = null;
    target.ruleImg = null;
    target.ruleLayout = null;
    target.roleLayout = null;
  }
}
