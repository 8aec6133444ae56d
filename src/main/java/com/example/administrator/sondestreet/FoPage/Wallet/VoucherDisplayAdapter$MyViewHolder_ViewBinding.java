/*
 * Fills the nine view fields of a VoucherDisplayAdapter.MyViewHolder from an inflated row view and
 * clears them on unbind. The constructor looks up each id under source and casts the view to the
 * field's type. findRequiredViewAsType throws if an id is missing or the view has another type, so
 * the row layout must contain all nine ids. unbind nulls the same nine fields.
 */
package com.example.administrator.sondestreet.FoPage.Wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.sondestreet.MyView.MoneyTextView;
import com.example.administrator.sondestreet.MyView.shapeTvPage.ShapeTextView;
import com.example.administrator.sondestreet.R;

public class VoucherDisplayAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VoucherDisplayAdapter.MyViewHolder target;

  public VoucherDisplayAdapter$MyViewHolder_ViewBinding(VoucherDisplayAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", MoneyTextView.class);
    target.usedIcon = Utils.findRequiredViewAsType(source, R.id.usedIcon, "field 'usedIcon'", ImageView.class);
    target.cardUsedIcon = Utils.findRequiredViewAsType(source, R.id.cardUsedIcon, "field 'cardUsedIcon'", ImageView.class);
    target.cardVoucher = Utils.findRequiredViewAsType(source, R.id.cardVoucher, "field 'cardVoucher'", ShapeTextView.class);
  }

  @Override
  public void unbind() {
    VoucherDisplayAdapter.MyViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.layout1 = null;
    target.time = null;
    target.rule = null;
    target.money = null;
    target.usedIcon = null;
    target.cardUsedIcon = null;
    target.cardVoucher = null;
  }
}
