/*
 * Wires each view field of an OverDueAdapter.OverDueHolder to its view in the inflated item, and
 * later drops those references. Utils.findRequiredViewAsType fails immediately when an id is
 * missing or has another view type, so the item layout needs all nine ids. unbind clears the
 * stored holder first and then each field, so it works only once.
 */
package com.example.administrator.sondestreet.FoPage.mycoupons.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.R;
import com.joooonho.SelectableRoundedImageView;

public class OverDueAdapter$OverDueHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is caught.
   */
  private OverDueAdapter.OverDueHolder target;

  /**
   * Every id is searched for beneath source, the item's root view.
   */
  public OverDueAdapter$OverDueHolder_ViewBinding(OverDueAdapter.OverDueHolder target,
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
  }

  @Override
  public void unbind() {
    OverDueAdapter.OverDueHolder target = this.target;
    // Throws rather than ignoring a second unbind.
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
  }
}
